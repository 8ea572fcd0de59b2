package streams;

import java.io.InputStream;
import java.io.OutputStream;

/** Stands in for kotlin.io.ByteStreamsKt under the name streams.StreamUtils: copyTo and readBytes. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    public static byte[] readBytes(InputStream in) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(in);
    }
}
