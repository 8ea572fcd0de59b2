/*
 * Presents a compressed file entry as a directory that holds exactly one child, the Content entry
 * for its unpacked data. Names and dates come from the wrapped node, and both levels report size
 * -1. Paths chain together: for a.txt.gz the folder is a.txt.gz/ and the child is a.txt.gz/a.txt.
 * Only Content opens a stream, through NavHierarchy.openStream on the wrapped node.
 */
package app.filebrowser.stream;

import app.filebrowser.ui.FileEntry;
import app.navigation.NavHierarchy;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A compressed file (a.txt.gz) browsed as a folder that holds the unpacked file (a.txt).
 */
public final class StreamNode extends FileEntry {
    public final FileEntry node;

    public StreamNode(FileEntry node) {
        this.node = node;
    }

    @Override
    public final Object getPayload() {
        // Builds a new mutable list, and a new Content, on every call, so two calls never return
        // the same child object.
        return new ArrayList<>(Collections.singletonList(new Content(this)));
    }

    @Override
    public final String getPath() {
        // The trailing slash lets Content.getPath append its name without adding a separator.
        return this.node.getPath() + "/";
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
        return this.node.getName();
    }

    @Override
    public final boolean isDirectory() {
        return true;
    }

    @Override
    public final FileEntry getParent() {
        return this.node.getParent();
    }

    @Override
    public final InputStream openInputStream() {
        // Reading goes through the child; the folder itself yields no stream.
        return null;
    }

    /** The unpacked file: the name without its last extension. */
    public static final class Content extends FileEntry {
        public final StreamNode folder;

        public Content(StreamNode folder) {
            this.folder = folder;
        }

        @Override
        public final Object getPayload() {
            return new ArrayList<>();
        }

        @Override
        public final String getPath() {
            return this.folder.getPath() + getName();
        }

        @Override
        public final long getSize() {
            return -1L;
        }

        @Override
        public final long getLastModified() {
            return this.folder.getLastModified();
        }

        @Override
        public final String getName() {
            String name = this.folder.node.getName();
            int dot = name.lastIndexOf('.');
            // dot > 0 keeps names like .gz whole; a name with no dot, where lastIndexOf gives -1,
            // is returned unchanged.
            return dot > 0 ? name.substring(0, dot) : name;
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
            try {
                return NavHierarchy.openStream(this.folder.node);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
