/*
 * Selection mode that keeps at most one path selected, and only for entries whose kind matches its
 * FileKind. Both select and selectAll either replace the selection with a one-path set or return
 * the selection they were given unchanged.
 */
package app.filebrowser.ui;

import app.regex.ComposeHelpers;

import java.util.Collection;
import java.util.Iterator;

public final class SelectSingleFileMode extends FileSelectionMode {
    public final FileKind type;

    public SelectSingleFileMode(FileKind fileKind) {
        this.type = fileKind;
    }

    @Override
    public final FileKind getVisibleKind() {
        return this.type;
    }

    @Override
    public final kotlinx.collections.immutable.ImmutableSet select(FileEntry fileNode, kotlinx.collections.immutable.ImmutableSet selectionSet) {
        h7.j_2.f("node", fileNode);
        h7.j_2.f("selection", selectionSet);
        if (ComposeHelpers.matchesKind(this.type, fileNode)) {
            // A matching node replaces the whole selection with a set holding only its path; a
            // node that does not match leaves the earlier selection as it was.
            return w7.c_2.D.k((Collection) T6.m_2.j0(new String[]{fileNode.getPath()}));
        }
        return selectionSet;
    }

    @Override
    public final kotlinx.collections.immutable.ImmutableSet selectAll(Collection collection, kotlinx.collections.immutable.ImmutableSet selectionSet) {
        Object fileEntry;
        h7.j_2.f("nodes", collection);
        h7.j_2.f("selection", selectionSet);
        Iterator it = collection.iterator();
        // Only the first node that matches the mode's type becomes the selection.
        while (true) {
            if (!it.hasNext()) {
                fileEntry = null;
                break;
            }
            fileEntry = it.next();
            if (ComposeHelpers.matchesKind(this.type, (FileEntry) fileEntry)) {
                break;
            }
        }
        FileEntry fileNode = (FileEntry) fileEntry;
        // For nodes [a.txt, docs, b.txt] with type DIR, the loop stops at docs and the result is a
        // set of its path; when nothing matches, the old selection is returned.
        return fileNode != null ? w7.c_2.D.k((Collection) T6.m_2.j0(new String[]{fileNode.getPath()})) : selectionSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectSingleFileMode)) {
            return false;
        }
        // Equality depends only on type, so two modes built with the same FileKind are
        // interchangeable.
        return this.type == ((SelectSingleFileMode) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectSingleFileMode(type=" + this.type + ")";
    }
}
