package app.files;

import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.ScanSpeed;

import java.util.Arrays;
import java.util.List;

/**
 * How a browser opens a node: FAST (a directory, opened in the browser), SLOW (an archive or compressed file,
 * read first to be browsed) or NONE (a file, handed on).
 */
public final class FileTypes {
    public static final List<String> ARCHIVES = Arrays.asList("zip", "jar", "apk", "tar", "tgz", "gz", "bz2", "xz", "7z", "ar", "cpio");

    public static ScanSpeed scanSpeed(FileEntry node) {
        if (node.isDirectory()) {
            return ScanSpeed.FAST;
        }
        return ARCHIVES.contains(node.getExtension().toLowerCase()) ? ScanSpeed.SLOW : ScanSpeed.NONE;
    }
}
