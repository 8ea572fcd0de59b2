/*
 * Styled selector span that adds nothing to StyledSelector and does not declare SpanBase.
 */
package app.indent;

public final class StyledRootSelector extends StyledSelector {
    public StyledRootSelector(ScopeInput scope, Style style) {
        super(scope, style);
    }
}
