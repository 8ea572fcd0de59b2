/*
 * Abstract layer that hands the scope straight to SelectorBase without adding any state.
 */
package app.indent;

public abstract class ScopedSelector extends SelectorBase {
    public ScopedSelector(ScopeInput scope) {
        super(scope);
    }
}
