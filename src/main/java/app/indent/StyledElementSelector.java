/*
 * Styled selector span that also declares SpanBase, the styled counterpart of ElementSelector.
 */
package app.indent;

public final class StyledElementSelector extends StyledSelector implements SpanBase {
    public StyledElementSelector(ScopeInput scope, Style style) {
        super(scope, style);
    }
}
