/*
 * Scoped selector span that adds nothing to ScopedSelector; unlike ElementSelector, it does not
 * declare SpanBase.
 */
package app.indent;

public final class RootSelector extends ScopedSelector {
    public RootSelector(ScopeInput scope) {
        super(scope);
    }
}
