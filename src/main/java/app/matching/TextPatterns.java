package app.matching;

/** Shared patterns. FALLBACK never matches, so a region without an end runs to the end of the text. */
public final class TextPatterns {
    public static final TextPattern FALLBACK = TextPattern.regex("(?!)");

    private TextPatterns() {
    }
}
