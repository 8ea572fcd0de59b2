package q7;

/** Stands in for kotlin.text.StringsKt.getOrNull under the name q7.TextIndex: K takes the index first. */
public final class TextIndex {
    private TextIndex() {
    }

    public static Character K(int index, CharSequence text) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }
}
