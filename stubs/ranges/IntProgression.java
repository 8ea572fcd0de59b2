package ranges;

/** Stands in for kotlin.ranges.IntProgression under the name ranges.IntProgression. */
public final class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
