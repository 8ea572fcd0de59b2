package text;

/** Stands in for kotlin.text.StringsKt.removeSuffix under the name text.TextTrimming. */
public final class TextTrimming {
    private TextTrimming() {
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }
}
