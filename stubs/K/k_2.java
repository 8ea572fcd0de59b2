package K;

/**
 * Stand-in for Jetpack Compose's text SelectableInfo under the short name K.k_2: b / c the raw start / end handle
 * offsets, d the previous handle offset, e the text layout (an H0.x_2), f the selectable id, g() the cross status,
 * a(offset) the anchor at an offset.
 */
public class k_2 {
    public int b;
    public int c;
    public int d;
    public Object e;
    public long f;
    public int g;

    public int g() {
        return g;
    }

    public l_2 a(int offset) {
        return new l_2(((H0.x_2) e).a(offset), offset, f);
    }
}
