package app.matching;

import app.dispatch.ParentSpan;

/** A scope found in the text: the rule chain it opens under and its range. */
public final class MatchSpan {
    public final ParentSpan parent;
    public final int start;
    public final int end;

    public MatchSpan(ParentSpan parent, int start, int end) {
        this.parent = parent;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "MatchSpan(" + parent + ", " + start + ", " + end + ')';
    }
}
