package tasks;

import app.operations.OperationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * A running file operation: what it does, its counts and its progress. count and totalSize are the entries and
 * bytes to handle; done and doneSize what was handled so far.
 */
public final class FileOperationTask {
    public final OperationType mode;
    public final File[] files;
    public final File target;
    public int count;
    public long totalSize;
    public int deletedCount;
    public volatile int done;
    public volatile long doneSize;

    public FileOperationTask(OperationType mode, File[] files, File target) {
        this.mode = mode;
        this.files = files;
        this.target = target;
    }

    /** Copies the file, or the folder with everything in it, into the target folder under its own name. */
    public final void copy(File file, File target) {
        try {
            copyTree(file, destinationIn(file, target));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static File destinationIn(File file, File target) throws IOException {
        File destination = new File(target, file.getName());
        if (destination.exists()) {
            throw new IOException(destination + " exists");
        }
        return destination;
    }

    private void copyTree(File source, File destination) throws IOException {
        if (source.isDirectory()) {
            if (!destination.mkdirs()) {
                throw new IOException("Couldn't create " + destination);
            }
            this.done++;
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    copyTree(child, new File(destination, child.getName()));
                }
            }
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
                this.doneSize += n;
            }
        }
        this.done++;
    }

    /** Moves the file or folder into the target folder: a rename where it can, else a copy and a delete. */
    public final void move(File file, File target) {
        File destination;
        try {
            destination = destinationIn(file, target);
            if (!file.renameTo(destination)) {
                copyTree(file, destination);
                kotlin.io.FilesKt.deleteRecursively(file);
                return;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (java.util.Iterator<File> it = kotlin.io.FilesKt.walkTopDown(destination).iterator(); it.hasNext(); ) {
            File entry = it.next();
            this.done++;
            if (entry.isFile()) {
                this.doneSize += entry.length();
            }
        }
    }
}
