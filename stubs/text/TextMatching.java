package text;

/** Stands in for kotlin.text.StringsKt.endsWith under the name text.TextMatching. */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
