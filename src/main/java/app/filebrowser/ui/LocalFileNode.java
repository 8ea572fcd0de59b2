/*
 * Represents a local java.io.File as a FileEntry whose name, path, size, modification time and
 * directory flag are fixed when it is constructed. The File itself lives in a separate public
 * field that the constructor does not set, so it must be assigned before getPayload,
 * openInputStream or getParent is called. getPayload lists a directory's children and converts
 * each one with FileNodeFactory.toNode, and getParent converts the parent the same way. equals and
 * hashCode use only the five fixed values.
 */
package app.filebrowser.ui;

import app.filebrowser.data.FileNodeFactory;
import hashing.StringFormat;
import strings.StringBuilders;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public final class LocalFileNode extends FileEntry {
    /**
     * Left unset by the constructor; getFile fails while it is null, so assign it before any
     * method that reaches the file.
     */
    public File file;
    public final boolean isDirectory;
    public final long lastModified;
    public final String name;
    public final String path;
    public final long size;

    public LocalFileNode(long size, long lastModified, String name, String path, boolean isDirectory) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.lastModified = lastModified;
        this.isDirectory = isDirectory;
    }

    @Override
    public final Object getPayload() {
        Object children;
        Object listed;
        if (isDirectory()) {
            // listFiles returns null when the path is not a directory or cannot be read, and that
            // case falls through to the default below.
            File[] listFiles = getFile().listFiles();
            if (listFiles != null) {
                ArrayList arrayList = new ArrayList(listFiles.length);
                for (File child : listFiles) {
                    h7.j_2.c(child);
                    // Children are converted in the order listFiles returns them, which
                    // java.io.File does not guarantee to be sorted.
                    arrayList.add(FileNodeFactory.toNode(child));
                }
                listed = arrayList;
            } else {
                listed = null;
            }
            if (listed != null) {
                children = listed;
                return children;
            }
        }
        // Plain files and directories that cannot be listed both end here, so callers cannot tell
        // them apart by the result.
        children = T6.x_2.f;
        return children;
    }

    @Override
    public final InputStream openInputStream() {
        try {
            return new FileInputStream(getFile());
        } catch (Throwable throwable) {
            // Checked exceptions such as FileNotFoundException reach the caller unwrapped, even
            // though the method declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final long getLastModified() {
        return this.lastModified;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalFileNode)) {
            return false;
        }
        LocalFileNode localFileNode = (LocalFileNode) obj;
        // The file field is not compared, so two nodes with the same metadata are equal even when
        // their files differ or one is unset.
        return h7.j_2.a(this.name, localFileNode.name) && h7.j_2.a(this.path, localFileNode.path) && this.size == localFileNode.size && this.lastModified == localFileNode.lastModified && this.isDirectory == localFileNode.isDirectory;
    }

    @Override
    public final FileEntry getParent() {
        File parentFile = getFile().getParentFile();
        if (parentFile != null) {
            // A new node is built on every call; the result is null at a filesystem root or for a
            // path with no parent part.
            return FileNodeFactory.toNode(parentFile);
        }
        return null;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        // The five fields from equals are mixed with multiplier 31; each long folds its halves as
        // x ^ (x >>> 32), so a size of 4294967297 contributes 0, and the booleans use 1231 and
        // 1237 as Boolean.hashCode does.
        int hashCode = StringFormat.combineHash(this.name.hashCode() * 31, 31, this.path);
        long size = this.size;
        long lastModified = this.lastModified;
        return ((hashCode + (int) (size ^ (size >>> 32))) * 31 + (int) (lastModified ^ (lastModified >>> 32))) * 31 + (this.isDirectory ? 1231 : 1237);
    }

    @Override
    public final boolean isDirectory() {
        return this.isDirectory;
    }

    public final File getFile() {
        File file = this.file;
        if (file == null) {
            h7.j_2.l("file");
            throw null;
        }
        return file;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendBoolean(new StringBuilder("FileNode(name=").append(this.name).append(", path=").append(this.path).append(", size=").append(this.size).append(", lastModified=").append(this.lastModified).append(", isDirectory="), this.isDirectory, ')');
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
