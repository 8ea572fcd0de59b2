package o0;

/** Stand-in for Jetpack Compose's PathFillType under the short name o0.F_2: a NonZero. */
public final class F_2 {
    public static final int a = 0;
}
