/*
 * Selector that matches a scope when IndentKt.scopeMatches accepts the scope's name against the
 * stored selector string. Its specificity is a hash that StringHash computes once from the
 * selector string, so ordering through Selector.compareTo follows that hash value rather than the
 * string's content. Equality and hashCode depend on the selector string alone.
 */
package app.indent;

import hashing.StringHash;
import intrinsics.Intrinsics;
import strings.StringBuilders;

/**
 * A {@link Selector} that matches a scope by its name.
 */
public final class NameSelector extends Selector {
    public final String selector;

    /**
     * Computed once in the constructor from selector and never changed afterwards.
     */
    public final int selectorHash;

    public NameSelector(String selector) {
        Intrinsics.checkNotNullParameter("selector", selector);
        this.selector = selector;
        selectorHash = StringHash.hash(selector);
    }

    @Override
    public final int getSpecificity() {
        // Two selectors with different strings can still share a specificity if their StringHash
        // values coincide.
        return selectorHash;
    }

    @Override
    public final boolean matches(ScopeInput scope) {
        Intrinsics.checkNotNullParameter("scope", scope);
        // The matching rule lives in IndentKt.scopeMatches, applied to the scope's name.
        return IndentKt.scopeMatches(scope.name, selector);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameSelector)) {
            return false;
        }

        NameSelector otherSelector = (NameSelector) other;
        if (!Intrinsics.areEqual(selector, otherSelector.selector)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses String.hashCode, which is separate from selectorHash; selectorHash serves only as
        // the specificity.
        return selector.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("NameSelector(selector="), selector, ')');
    }
}
