/*
 * Scoped selector span that also implements SpanBase, the type the word-boundary lookup asks the
 * text for.
 */
package app.indent;

public final class ElementSelector extends ScopedSelector implements SpanBase {
    public ElementSelector(ScopeInput scope) {
        super(scope);
    }
}
