package scopes;

import app.indent.NameSelector;
import app.indent.Selector;

/** Selectors for scope names that the language rules look up in the text. */
public final class ScopeKeys {
    private ScopeKeys() {
    }

    public static Selector of(String scope) {
        return new NameSelector(scope);
    }
}
