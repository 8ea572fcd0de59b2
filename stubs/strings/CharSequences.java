package strings;

/** Stands in for kotlin.text.StringsKt.getOrNull under the name strings.CharSequences: the index comes first. */
public final class CharSequences {
    private CharSequences() {
    }

    public static Character getOrNull(int index, CharSequence text) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }
}
