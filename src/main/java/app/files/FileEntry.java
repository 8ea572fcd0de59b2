package app.files;

import java.io.File;

/** A file as listed: size (-1 for a directory), last change, name, path, and the file itself. */
public final class FileEntry {
    public final long size;
    public final long lastModified;
    public final String name;
    public final String path;
    public final boolean isDirectory;
    public File file;

    public FileEntry(long size, long lastModified, String name, String path, boolean isDirectory) {
        this.size = size;
        this.lastModified = lastModified;
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
    }
}
