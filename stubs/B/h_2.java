package B;

/** Stand-in for Jetpack Compose's Arrangement under the short name B.h_2: a Start, c Top. */
public final class h_2 {
    public static final b_2 a = new b_2();
    public static final b_2 c = new b_2();
}
