/*
 * A single shared selection mode that shows FileKind.ALL and applies no filtering by entry kind.
 * select passes one entry's path to j on the selection set, and selectAll collects the paths of
 * all given entries into a list and passes that list to k, so both results depend only on their
 * arguments.
 */
package app.filebrowser.ui;

import app.selection.BaseSelectionMode;

import java.util.ArrayList;
import java.util.Collection;

public final class NormalMode extends BaseSelectionMode {
    public static final NormalMode INSTANCE = new NormalMode();
    public static final FileKind visibleNodes = FileKind.ALL;

    @Override
    public final FileKind getVisibleKind() {
        return visibleNodes;
    }

    @Override
    public final kotlinx.collections.immutable.ImmutableSet select(FileEntry node, kotlinx.collections.immutable.ImmutableSet selection) {
        h7.j_2.f("node", node);
        h7.j_2.f("selection", selection);
        return ((w7.c_2) selection).j(node.getPath());
    }

    @Override
    public final kotlinx.collections.immutable.ImmutableSet selectAll(Collection nodes, kotlinx.collections.immutable.ImmutableSet selection) {
        h7.j_2.f("nodes", nodes);
        h7.j_2.f("selection", selection);
        Iterable<FileEntry> iterable = nodes;
        // Paths are gathered in the collection's iteration order, and duplicate paths stay in the
        // list.
        ArrayList arrayList = new ArrayList<>(T6.r_2.q0(iterable));
        for (FileEntry fileEntry : iterable) {
            arrayList.add(fileEntry.getPath());
        }
        return ((w7.c_2) selection).k(arrayList);
    }

    @Override
    public final boolean equals(Object other) {
        // Every NormalMode instance compares equal to every other, which is consistent with the
        // constant hashCode below.
        return this == other || (other instanceof NormalMode);
    }

    @Override
    public final int hashCode() {
        return -95411703;
    }

    @Override
    public final String toString() {
        return "NormalMode";
    }
}
