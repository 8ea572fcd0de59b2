/*
 * Matching rule named by a key string that runs a fixed TextPattern over text. Its strength must
 * lie between 0 and 100. It also carries a transparency flag and a precedence.
 */
package app.dispatch;

import app.matching.Precedence;
import app.matching.TextMatcher;
import app.matching.TextPattern;
import h7.Intrinsics;

public class KeyedRule extends PatternRule {
    public final String key;
    public final TextPattern pattern;
    public final Precedence precedence;
    public final boolean transparent;

    public final int strength;

    // Bit 8 of the last argument selects the default for transparent, bit 0x10 the default precedence.
    public KeyedRule(String str, TextPattern textPattern, int i, boolean z, Precedence precedence, int i2) {
        // For example, a mask of 0x18 yields transparent false and precedence LENGTH, whatever
        // values were passed in.
        if ((i2 & 8) != 0) {
            z = false;
        }
        if ((i2 & 0x10) != 0) {
            precedence = Precedence.LENGTH;
        }
        Intrinsics.f("key", str);
        Intrinsics.f("pattern", textPattern);
        Intrinsics.f("precedence", precedence);
        this.key = str;
        this.pattern = textPattern;
        this.strength = i;
        this.transparent = z;
        this.precedence = precedence;
        // The check runs after the fields are assigned, but the constructor throws, so no instance
        // is returned: strength -1 or 101 raises IllegalArgumentException.
        if (i < 0 || i >= 101) {
            throw new IllegalArgumentException("Invalid strength " + i);
        }
    }

    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final int getStrength() {
        return this.strength;
    }

    @Override
    public final boolean isTransparent() {
        return this.transparent;
    }

    @Override
    public final Precedence getPrecedence() {
        return this.precedence;
    }

    @Override
    public final TextMatcher matcher2(String str) {
        Intrinsics.f("text", str);
        return this.pattern.matcher(str);
    }

    /**
     * Unlike the accessors, toString is not final, so subclasses may override it.
     */
    public String toString() {
        return this.key;
    }
}
