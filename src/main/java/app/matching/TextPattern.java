package app.matching;

/**
 * A pattern that a rule matches text with. Most are regular expressions; indent conditions may
 * match by other tests.
 */
public abstract class TextPattern {
    public abstract TextMatcher matcher(String text);

    /** A regular expression pattern. */
    public static TextPattern regex(String regex) {
        return new RegexPattern(java.util.regex.Pattern.compile(regex, java.util.regex.Pattern.MULTILINE));
    }

    /** Pattern over java.util.regex; equal when the expression and flags are. */
    public static class RegexPattern extends TextPattern {
        public final java.util.regex.Pattern pattern;

        public RegexPattern(java.util.regex.Pattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public TextMatcher matcher(String text) {
            return new TextMatcher(pattern.matcher(text));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RegexPattern && ((RegexPattern) other).pattern.pattern().equals(pattern.pattern())
                    && ((RegexPattern) other).pattern.flags() == pattern.flags();
        }

        @Override
        public int hashCode() {
            return pattern.pattern().hashCode() * 31 + pattern.flags();
        }

        @Override
        public String toString() {
            return pattern.pattern();
        }
    }
}
