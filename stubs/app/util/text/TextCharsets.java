package app.util.text;

import java.nio.charset.Charset;

/** Stands in for kotlin.text.Charsets under the name app.util.text.TextCharsets: the default is UTF-8. */
public final class TextCharsets {
    public static final Charset defaultCharset = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
