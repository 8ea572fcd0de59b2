package files;

import java.io.File;

/** Stands in for kotlin.io.FilesKt.readText (UTF-8) under the name files.FileReads. */
public final class FileReads {
    private FileReads() {
    }

    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
