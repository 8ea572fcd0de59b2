package K;

/** Stand-in for Jetpack Compose's Selection.AnchorInfo under the short name K.l_2: a direction, b offset, c selectable id. */
public class l_2 {
    public final Object a;
    public final int b;
    public final long c;

    public l_2(Object a, int b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
