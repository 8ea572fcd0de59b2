package platform;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Clock and process helpers. */
public final class SystemHelpers {
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /** All a process printed (stderr is merged by ShellEnvironment.exec), as UTF-8 text. */
    public static String readOutput(Process process) throws IOException {
        try (InputStream in = process.getInputStream()) {
            return new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
        }
    }
}
