package n7;

/** Stands in for kotlin.ranges.IntRange under its short name n7.g_2 (built with a step, always 1). */
public final class g_2 extends e_2 {
    public g_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
