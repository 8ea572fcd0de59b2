package app.filebrowser.data;

import app.filebrowser.ui.LocalFileNode;

import java.io.File;

/**
 * Makes the node of a local file: its absolute path, and the file set on the node.
 */
public final class FileNodeFactory {
    public static LocalFileNode toNode(File file) {
        File absoluteFile = file.getAbsoluteFile();
        boolean isDirectory = absoluteFile.isDirectory();
        // Directories get size -1, like the other node builders.
        LocalFileNode node = new LocalFileNode(isDirectory ? -1L : absoluteFile.length(), absoluteFile.lastModified(), absoluteFile.getName(), absoluteFile.getPath(), isDirectory);
        node.file = absoluteFile;
        return node;
    }
}
