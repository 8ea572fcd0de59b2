package k0;

/** Stand-in for Jetpack Compose's Color constants under the short name k0.r_2 (Compose Color longs: ARGB in the high 32 bits): b Black, c Gray, e Unspecified, g Red. */
public final class r_2 {
    public static final long b = D_2.color(0xFF000000);
    public static final long c = D_2.color(0xFF888888);
    public static final long e = 16L;
    public static final long g = D_2.color(0xFFFF0000);
}
