package app.matching;

/**
 * Finds the matches of a TextPattern in one text. Subclasses that do not use a regular expression
 * override find, start, end and groupCount.
 */
public class TextMatcher implements regex.Matcher {
    public final java.util.regex.Matcher matcher;

    public TextMatcher(java.util.regex.Matcher matcher) {
        this.matcher = matcher;
    }

    /**
     * Looks for the next match in [from, limit); the text around stays visible to lookarounds and
     * line anchors. False when there is none.
     */
    public boolean find(int from, int limit) {
        if (from > limit) {
            return false;
        }
        matcher.region(from, limit).useTransparentBounds(true).useAnchoringBounds(false);
        return matcher.find();
    }

    /** Whether a match starts right at from, within [from, limit). */
    public boolean lookingAt(int from, int limit) {
        if (from > limit) {
            return false;
        }
        matcher.region(from, limit).useTransparentBounds(true).useAnchoringBounds(false);
        return matcher.lookingAt();
    }

    @Override
    public int start(int group) {
        return matcher.start(group);
    }

    @Override
    public int end(int group) {
        return matcher.end(group);
    }

    public int groupCount() {
        return matcher.groupCount();
    }

    /** The current match as a result owned by rule. */
    public MatchResult toResult(app.dispatch.MatchingRule rule) {
        MatchGroup[] groups = new MatchGroup[groupCount() + 1];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = new MatchGroup(i, start(i), end(i));
        }
        return new MatchResult(rule, this, groups);
    }
}
