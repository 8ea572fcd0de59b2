package textutil;

import java.util.regex.Pattern;

/**
 * Stands in for kotlin.text.Regex under its short name: a compiled pattern. The one-argument form
 * compiles a regular expression; the form with an options mask takes the text literally (mask 0).
 */
public final class QuotedPattern {
    public final Pattern nativePattern;
    /** The same compiled pattern, under the name NameMatchKt reads. */
    public final Pattern pattern;

    public QuotedPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
        this.pattern = nativePattern;
    }

    public QuotedPattern(String pattern, int options) {
        this.nativePattern = Pattern.compile(pattern, Pattern.LITERAL | options);
        this.pattern = nativePattern;
    }

    /** Regex.split with no limit: the pieces between matches, empty ones kept. */
    public java.util.List<String> split(CharSequence input) {
        return kotlin.text.StringsKt.split(input, nativePattern, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuotedPattern && ((QuotedPattern) other).nativePattern.pattern().equals(nativePattern.pattern())
                && ((QuotedPattern) other).nativePattern.flags() == nativePattern.flags();
    }

    @Override
    public int hashCode() {
        return nativePattern.pattern().hashCode();
    }

    @Override
    public String toString() {
        return nativePattern.pattern();
    }
}
