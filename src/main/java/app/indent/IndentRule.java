/*
 * Describes an indentation rule as a name, a start pattern, an optional end pattern and three
 * non-negative level counts, and builds a KeyedRule for each pattern at construction. The
 * secondary constructors accept strings, QuotedPatterns or CompiledIndentPatterns and default the
 * levels to 1, 0 and 0. Each of them ends in the primary constructor, which rejects negative
 * levels and builds the keyed rules. A null end pattern gives a null endIndentRule. Equality and
 * hashing cover the name, both patterns and the three levels.
 */
package app.indent;

import app.dispatch.KeyedRule;
import app.dispatch.RootRule;
import hashcodes.HashCodes;
import intrinsics.Intrinsics;
import patterns.CompiledIndentPattern;
import patterns.IndentPattern;
import patterns.QuotedIndentPattern;
import textutil.QuotedPattern;

public final class IndentRule {
    public final String name;
    public final IndentPattern startPattern;
    public final IndentPattern endPattern;
    public final int level;
    public final int startLevel;
    public final int endLevel;
    /**
     * Built from startPattern under the label "IndentStart[" + name + "]"; set in every
     * constructor path and never null.
     */
    public final KeyedRule startIndentRule;
    /**
     * Null exactly when endPattern is null.
     */
    public final KeyedRule endIndentRule;

    public IndentRule(
        String name,
        IndentPattern startPattern,
        IndentPattern endPattern,
        int level,
        int startLevel,
        int endLevel
    ) {
        this.name = name;
        this.startPattern = startPattern;
        this.endPattern = endPattern;
        this.level = level;
        this.startLevel = startLevel;
        this.endLevel = endLevel;

        // The fields are assigned before these checks, but a failing check throws from the
        // constructor, so no instance is returned; for example level -1 throws "the level can't be
        // negative".
        if (level < 0) {
            throw new IllegalArgumentException("the level can't be negative");
        }

        if (startLevel < 0) {
            throw new IllegalArgumentException("the start level can't be negative");
        }

        if (endLevel < 0) {
            throw new IllegalArgumentException("the end level can't be negative");
        }

        // Both keyed rules get the same fixed trailing arguments; only the label and the pattern
        // differ between them.
        this.startIndentRule = new KeyedRule("IndentStart[" + name + "]", startPattern, 70, true, null, 16);

        this.endIndentRule = endPattern != null
                ? new KeyedRule("IndentEnt[" + name + "]", endPattern, 70, true, null, 16)
                : null;
    }

    public IndentRule(
        String name,
        String startPattern,
        String endPattern
    ) {
        // The strings become QuotedPatterns with flag 0, and the call then resolves to the
        // six-argument QuotedPattern constructor; for example ("block", "{", "}") gives level 1,
        // startLevel 0 and endLevel 0, and a null end string stays null.
        this(
            name,
            new QuotedPattern(startPattern, 0),
            endPattern != null ? new QuotedPattern(endPattern, 0) : null,
            1,
            0,
            0
        );
    }

    public IndentRule(
        String name,
        QuotedPattern startPattern,
        QuotedPattern endPattern
    ) {
        // Applies the same defaults of 1, 0 and 0 through the six-argument QuotedPattern
        // constructor.
        this(name, startPattern, endPattern, 1, 0, 0);
    }

    public IndentRule(
        String name,
        QuotedPattern startPattern,
        QuotedPattern endPattern,
        int level,
        int startLevel,
        int endLevel
    ) {
        // Wraps each QuotedPattern in a QuotedIndentPattern before reaching the primary
        // constructor; a null end pattern is passed on as null.
        this(
            name,
            new QuotedIndentPattern(startPattern),
            endPattern != null ? new QuotedIndentPattern(endPattern) : null,
            level,
            startLevel,
            endLevel
        );
    }

    public IndentRule(
        String name,
        CompiledIndentPattern startPattern,
        CompiledIndentPattern endPattern
    ) {
        // Supplies the default levels 1, 0 and 0.
        this(name, startPattern, endPattern, 1, 0, 0);
    }

    @Override
    public final String toString() {
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndentRule)) {
            return false;
        }
        IndentRule otherRule = (IndentRule) other;
        RootRule root = RootRule.INSTANCE;
        if (!root.equals(root)) {
            return false;
        }
        // The fields are compared in the same order in which hashCode folds them.
        if (!Intrinsics.areEqual(name, otherRule.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(startPattern, otherRule.startPattern)) {
            return false;
        }
        if (!Intrinsics.areEqual(endPattern, otherRule.endPattern)) {
            return false;
        }
        if (level != otherRule.level) {
            return false;
        }
        if (startLevel != otherRule.startLevel) {
            return false;
        }
        return endLevel == otherRule.endLevel;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from HashCodes.combine over a fixed constant and the name, then folds in
        // the start pattern, the end pattern (0 when it is null), level, startLevel and endLevel
        // with factor 31.
        int result = HashCodes.combine(1110254808, 31, name);
        result = (startPattern.hashCode() + result) * 31;
        IndentPattern endPattern = this.endPattern;
        return (((result + (endPattern == null ? 0 : endPattern.hashCode())) * 31 + level) * 31 + startLevel) * 31
                + endLevel;
    }
}
