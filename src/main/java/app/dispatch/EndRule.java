/*
 * Matching rule for the end of a Region. It reports a fixed strength of 100, is never transparent,
 * and takes its precedence from the region's end policy. Its matcher runs the region's own end
 * pattern over the given text, and uses TextPatterns.FALLBACK when that pattern is null. The
 * pattern passed to the constructor is stored only for equality and hashing.
 */
package app.dispatch;

import kotlin.NoWhenBranchMatchedException;
import app.grammar.Region;
import app.matching.Precedence;
import app.matching.TextMatcher;
import app.matching.TextPattern;
import app.matching.TextPatterns;
import h7.Intrinsics;

public final class EndRule extends MatchingRule {
    public final String label;

    public final Precedence precedence;
    public final TextPattern pattern;
    public final Region region;
    public final int strength;

    public EndRule(Region region, TextPattern textPattern) {
        Intrinsics.f("region", region);
        this.region = region;
        this.pattern = textPattern;
        this.label = "End[" + region.name + ']';
        // 100 is the top of the 0 to 100 range that KeyedRule accepts for strength.
        this.strength = 100;
        // Ordinals 0 and 1 are RIGID and END_FIRST, which get ORDER precedence; ordinal 2 is
        // END_LAST, which gets NONE.
        int ordinal = region.endPolicy.ordinal();
        Precedence precedence;
        if (ordinal == 0 || ordinal == 1) {
            precedence = Precedence.ORDER;
        } else if (ordinal == 2) {
            precedence = Precedence.NONE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.precedence = precedence;
    }

    @Override
    public final String getName() {
        return this.label;
    }

    @Override
    public final int getStrength() {
        return this.strength;
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final Precedence getPrecedence() {
        return this.precedence;
    }

    @Override
    public final TextMatcher matcher2(String str) {
        Intrinsics.f("text", str);
        // Reads the pattern from region.end, not from this.pattern.
        TextPattern textPattern = this.region.end.pattern;
        if (textPattern == null) {
            textPattern = TextPatterns.FALLBACK;
        }
        return textPattern.matcher(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndRule)) {
            return false;
        }
        EndRule endRule = (EndRule) obj;
        if (!Intrinsics.areEqual(this.region, endRule.region) || !Intrinsics.areEqual(this.pattern, endRule.pattern)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.region.hashCode() * 31;
        TextPattern textPattern = this.pattern;
        // pattern may be null here, and a null pattern hashes as 0.
        return hashCode + (textPattern == null ? 0 : textPattern.hashCode());
    }

    public final String toString() {
        return this.label;
    }
}
