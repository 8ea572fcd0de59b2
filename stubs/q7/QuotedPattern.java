package q7;

/** Stands in for kotlin.text.Regex (built from a pattern, read back as its pattern) under the name q7.QuotedPattern. */
public final class QuotedPattern {
    private final kotlin.text.Regex regex;

    public QuotedPattern(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
