package n7;

/**
 * Stands in for kotlin.ranges.IntProgression under its short name n7.e_2: the files read first, last and step
 * as the fields f, B and C.
 */
public class e_2 extends kotlin.ranges.IntProgression {
    public final int f;
    public final int B;
    public final int C;

    public e_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.f = getFirst();
        this.B = getLast();
        this.C = getStep();
    }
}
