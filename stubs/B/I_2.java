package B;

/** Stand-in for Jetpack Compose's InsetsValues under the short name B.I_2: left, top, right, bottom in pixels. */
public class I_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public I_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
