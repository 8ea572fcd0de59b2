package closeables;

import java.io.Closeable;

/** Stands in for kotlin.io.CloseableKt under the name closeables.CloseableKt. */
public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
