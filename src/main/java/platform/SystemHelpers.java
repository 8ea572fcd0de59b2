package platform;

import java.io.ByteArrayOutputStream;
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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
