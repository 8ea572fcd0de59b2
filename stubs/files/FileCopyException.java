package files;

import java.io.File;

/**
 * Stands in for kotlin.io's FileSystemException family (a failed copy) under the name files.FileCopyException:
 * built with the message first, then the source and the other file.
 */
public final class FileCopyException extends kotlin.io.FileSystemException {
    public FileCopyException(String reason, File file, File other) {
        super(file, other, reason);
    }
}
