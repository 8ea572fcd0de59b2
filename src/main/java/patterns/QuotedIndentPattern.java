/*
 * Adapts a compiled QuotedPattern to IndentPattern by wrapping its native pattern's matcher in a
 * TextMatcher. Equality, hashing and printing are all delegated to the wrapped pattern, so two
 * instances over equal patterns behave as one key.
 */
package patterns;

import app.matching.TextMatcher;
import textutil.QuotedPattern;

/** Indent pattern over a compiled QuotedPattern; equal when the patterns are. */
public final class QuotedIndentPattern extends IndentPattern {
    public final QuotedPattern pattern;

    public QuotedIndentPattern(QuotedPattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public TextMatcher matcher(String text) {
        // A fresh matcher is made on each call, so matchers are never shared between texts.
        return new TextMatcher(pattern.nativePattern.matcher(text));
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so this instanceof check keeps equals symmetric.
        return other instanceof QuotedIndentPattern && ((QuotedIndentPattern) other).pattern.equals(pattern);
    }

    @Override
    public int hashCode() {
        return pattern.hashCode();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
