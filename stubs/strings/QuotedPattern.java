package strings;

/** Stands in for kotlin.text.Regex (built from a pattern, read back as its pattern) under the name strings.QuotedPattern. */
public final class QuotedPattern {
    private final kotlin.text.Regex regex;

    public QuotedPattern(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
