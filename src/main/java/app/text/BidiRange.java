package app.text;

/**
 * The bidirectional runs of a paragraph [start, end). The editor lays text out left to right, so a
 * paragraph is one left-to-right run.
 */
public final class BidiRange {
    public int start;
    public int end;

    public BidiRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** The run holding the offset (an encoded TextIndex). */
    public int runAt(int offset) {
        return 0;
    }

    public boolean isRtl(int run) {
        return false;
    }
}
