package n7;

/** Stands in for kotlin.ranges.RangesKt under its short name n7.h_2. */
public final class h_2 {
    private h_2() {
    }

    /** coerceAtMost */
    public static float e(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /** until */
    public static g_2 o(int start, int endExclusive) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(start, endExclusive);
        return new g_2(range.getFirst(), range.getLast(), 1);
    }
}
