package app.matching;

/** One group of a match: its index and range, -1 when the group took no part. */
public final class MatchGroup {
    public final int index;
    public final int start;
    public final int end;

    public MatchGroup(int index, int start, int end) {
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "MatchGroup(" + index + ", " + start + ", " + end + ')';
    }
}
