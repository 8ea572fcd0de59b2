/*
 * Holds one match a rule found, with the matcher it came from and its groups; the match's start
 * and end are read from group 0's range.
 */
package app.matching;

import app.dispatch.MatchingRule;

/** A match found by a rule: group 0 is the whole match. */
public final class MatchResult {
    public final MatchingRule rule;
    public final TextMatcher matcher;
    public final MatchGroup[] groups;

    public MatchResult(MatchingRule rule, TextMatcher matcher, MatchGroup[] groups) {
        this.rule = rule;
        this.matcher = matcher;
        this.groups = groups;
    }

    /**
     * Needs a non-empty groups array, since toString calls this too.
     */
    public int getStart() {
        return groups[0].start;
    }

    public int getEnd() {
        return groups[0].end;
    }

    @Override
    public String toString() {
        return "MatchResult(" + rule + ", " + getStart() + ", " + getEnd() + ')';
    }
}
