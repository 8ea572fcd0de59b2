package app.breaks;

/** The characters of a text, as a BreakIterator takes them. */
public final class TextBreaks {
    private TextBreaks() {
    }

    public static String source(CharSequence text) {
        return text.toString();
    }
}
