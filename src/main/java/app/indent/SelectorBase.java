/*
 * Base span for selectors bound to one ScopeInput, recording the scope's node count at
 * construction to derive a priority. Equality and hashing use only the scope, and toString returns
 * the scope's name.
 */
package app.indent;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;
import intrinsics.Intrinsics;

public abstract class SelectorBase extends TextSpan implements MarkerListener {
    public final ScopeInput scope;

    /**
     * Snapshot of scope.nodes.size() taken in the constructor; because the field is a final int,
     * later changes to the list do not alter it.
     */
    public final int nodeCount;

    public SelectorBase(ScopeInput scope) {
        this.scope = scope;
        nodeCount = scope.nodes.size();
    }

    @Override
    public final boolean equals(Object other) {
        SelectorBase otherBase = other instanceof SelectorBase ? (SelectorBase) other : null;
        // The constructor dereferences scope, so it is never null and any argument that is not a
        // SelectorBase yields false; the class is not compared, so a RootSelector and an
        // ElementSelector over the same scope are equal.
        return Intrinsics.areEqual(scope, otherBase != null ? otherBase.scope : null);
    }

    @Override
    public final int hashCode() {
        return scope.hashCode();
    }

    /**
     * Scopes with more nodes get a lower priority.
     */
    @Override
    public final int getPriority() {
        // Three nodes give (15000-3)<<16 = 982843392; the low 16 bits are always zero, and more
        // than 15000 nodes makes the value negative.
        return (15000 - nodeCount) << 16;
    }

    @Override
    public final String toString() {
        return scope.name;
    }
}
