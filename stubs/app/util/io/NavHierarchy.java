package app.util.io;

import java.io.Reader;

/** Stands in for kotlin.io.TextStreamsKt under the name app.util.io.NavHierarchy: readText. */
public final class NavHierarchy {
    private NavHierarchy() {
    }

    public static String readText(Reader reader) throws java.io.IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
