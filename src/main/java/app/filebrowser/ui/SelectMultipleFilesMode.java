/*
 * A selection mode that shows FileKind.FILE and selects only entries that
 * ComposeHelpers.matchesKind accepts for FILE. select returns the given set unchanged for any
 * other entry. selectAll chains the nodes through T6.p_2.B0, a CallbackFunction bound to this mode
 * and a FilterMapLambda, then passes the resulting collection to k on the set.
 */
package app.filebrowser.ui;

import app.dispatch.CallbackFunction;
import app.dispatch.FilterMapLambda;
import app.regex.ComposeHelpers;

import java.util.Collection;

public final class SelectMultipleFilesMode extends FileSelectionMode {
    @Override
    public final FileKind getVisibleKind() {
        return FileKind.FILE;
    }

    @Override
    public final kotlinx.collections.immutable.ImmutableSet select(FileEntry node, kotlinx.collections.immutable.ImmutableSet selection) {
        h7.j_2.f("node", node);
        h7.j_2.f("selection", selection);
        // When matchesKind rejects the entry, the same selection instance that came in is
        // returned.
        if (ComposeHelpers.matchesKind(FileKind.FILE, node)) {
            w7.c_2 mutableSelection = (w7.c_2) selection;
            selection = mutableSelection.j(node.getPath());
        }
        return selection;
    }

    @Override
    public final kotlinx.collections.immutable.ImmutableSet selectAll(Collection nodes, kotlinx.collections.immutable.ImmutableSet selection) {
        h7.j_2.f("nodes", nodes);
        h7.j_2.f("selection", selection);
        return ((w7.c_2) selection).k((Collection) p7.k_2.p(new p7.p_2(p7.k_2.k(T6.p_2.B0((Iterable) nodes), new CallbackFunction(15, this)), new FilterMapLambda(15), 1)));
    }

    @Override
    public final boolean equals(Object other) {
        // Any two SelectMultipleFilesMode instances are equal because no fields are compared;
        // hashCode is likewise fixed to FileKind.FILE's hash.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectMultipleFilesMode)) {
            return false;
        }
        ((SelectMultipleFilesMode) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return FileKind.FILE.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectMultipleFilesMode(type=" + FileKind.FILE + ")";
    }
}
