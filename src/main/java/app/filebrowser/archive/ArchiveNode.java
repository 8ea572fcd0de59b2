/*
 * Shows the flat entry list of an archive as a tree of folders. Every folder node, the root
 * included, shares one entry list and the archive's file node, and differs only by dir, a prefix
 * that is empty at the root and otherwise ends in "/". getPayload finds direct children by that
 * prefix, and a file's content is read by opening the archive again and scanning to the entry with
 * its name.
 */
package app.filebrowser.archive;

import app.filebrowser.ui.FileEntry;
import app.ui.toolbar.ToolbarButtonKt;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * An archive browsed as a folder: the node of the archive file and the entries read from it. A folder inside the
 * archive is an ArchiveNode too (with its path in the archive as dir); a file inside it is an Entry.
 */
public final class ArchiveNode extends FileEntry {
    public final FileEntry node;
    public final List<ArchiveEntry> entries;
    public final String dir;
    private final FileEntry parent;

    /**
     * The root has an empty dir, and its parent is the archive file's own parent, so going up from
     * the archive leaves it.
     */
    public ArchiveNode(FileEntry node, List entries) {
        this(node, entries, "", node.getParent());
    }

    /**
     * dir must be empty or end in "/", since getPath and getName drop its last character.
     */
    private ArchiveNode(FileEntry node, List entries, String dir, FileEntry parent) {
        this.node = node;
        this.entries = entries;
        this.dir = dir;
        this.parent = parent;
    }

    /** The direct children of dir: folders (also those only named in deeper entries) and files. */
    @Override
    public final Object getPayload() {
        LinkedHashSet<String> folders = new LinkedHashSet<>();
        ArrayList<FileEntry> files = new ArrayList<>();
        for (ArchiveEntry entry : this.entries) {
            String name = entry.getName();
            // Skips entries outside dir and the entry naming dir itself, such as "a/" when dir is
            // "a/".
            if (!name.startsWith(this.dir) || name.length() == this.dir.length()) {
                continue;
            }
            String rest = name.substring(this.dir.length());
            // With dir "a/", entry "a/b/c.txt" leaves "b/c.txt" and adds folder "b/", while
            // "a/d.txt" leaves "d.txt" and becomes a file; the set keeps folders in first-seen
            // order and drops repeats.
            int slash = rest.indexOf('/');
            if (slash >= 0) {
                folders.add(rest.substring(0, slash + 1));
            } else {
                files.add(new Entry(this, entry));
            }
        }
        ArrayList<FileEntry> children = new ArrayList<>();
        for (String folder : folders) {
            // Each subfolder gets the same entry list and this node as its parent.
            children.add(new ArchiveNode(this.node, this.entries, this.dir + folder, this));
        }
        children.addAll(files);
        return children;
    }

    /** The archive file's path, then the folder's path in it, with no "/" at the end (as a parent path is matched). */
    @Override
    public final String getPath() {
        String path = this.node.getPath() + "/" + this.dir;
        // With archive path "/x/a.zip" and dir "b/", the result is "/x/a.zip/b"; at the root it
        // equals the archive file's own path.
        return path.substring(0, path.length() - 1);
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final long getLastModified() {
        return this.node.getLastModified();
    }

    @Override
    public final String getName() {
        if (this.dir.isEmpty()) {
            return this.node.getName();
        }
        // Dir "a/b/" gives "a/b", then "b".
        String path = this.dir.substring(0, this.dir.length() - 1);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public final boolean isDirectory() {
        return true;
    }

    @Override
    public final FileEntry getParent() {
        return this.parent;
    }

    @Override
    public final InputStream openInputStream() {
        return null;
    }

    /** A file inside an archive; its content is read by opening the archive again up to it. */
    public static final class Entry extends FileEntry {
        public final ArchiveNode folder;
        public final ArchiveEntry entry;

        public Entry(ArchiveNode folder, ArchiveEntry entry) {
            this.folder = folder;
            this.entry = entry;
        }

        @Override
        public final Object getPayload() {
            // A file has no children; each call returns a new empty list.
            return new ArrayList<>();
        }

        @Override
        public final String getPath() {
            // The full entry name follows the archive path, e.g. "/x/a.zip/a/d.txt".
            return this.folder.node.getPath() + "/" + this.entry.getName();
        }

        @Override
        public final long getSize() {
            return this.entry.getSize();
        }

        @Override
        public final long getLastModified() {
            return this.entry.getLastModifiedDate().getTime();
        }

        @Override
        public final String getName() {
            String name = this.entry.getName();
            // "a/d.txt" gives "d.txt"; a name with no slash stays whole.
            return name.substring(name.lastIndexOf('/') + 1);
        }

        @Override
        public final boolean isDirectory() {
            return false;
        }

        @Override
        public final FileEntry getParent() {
            return this.folder;
        }

        @Override
        public final InputStream openInputStream() {
            // Each call opens a new stream and reads entries from the start.
            ArchiveInputStream stream = ToolbarButtonKt.openArchive(this.folder.node);
            try {
                for (ArchiveEntry next = stream.getNextEntry(); next != null; next = stream.getNextEntry()) {
                    if (next.getName().equals(this.entry.getName())) {
                        // The stream is handed back positioned at this entry, so reading it gives
                        // this entry's content; the caller closes it.
                        return stream;
                    }
                }
                // The name was not found, so the stream is closed before the exception below.
                stream.close();
            } catch (IOException e) {
                try {
                    stream.close();
                } catch (IOException closeError) {
                    // A failure on close is kept on the read error, which is rethrown unchecked.
                    e.addSuppressed(closeError);
                }
                throw new UncheckedIOException(e);
            }
            throw new IllegalStateException(this.entry.getName() + " is not in " + this.folder.node.getPath());
        }
    }
}
