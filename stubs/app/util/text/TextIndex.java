package app.util.text;

/** Stands in for kotlin.text.StringsKt.contains under the name app.util.text.TextIndex. */
public final class TextIndex {
    private TextIndex() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
