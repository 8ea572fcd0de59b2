package app.util.io;

import android.net.Uri;

import java.io.File;

/** Stands in for AndroidX core-ktx's Uri.toFile() under the name app.util.io.UriUtils: the file of a file:// uri. */
public final class UriUtils {
    private UriUtils() {
    }

    public static File toFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        return new File(uri.getPath());
    }
}
