package k0;

/** Stand-in for Jetpack Compose's ColorKt under the short name k0.D_2: y = toArgb (a Compose Color long holds the ARGB int in its high 32 bits). */
public final class D_2 {
    public static int y(long color) {
        return (int) (color >>> 32);
    }

    public static long color(int argb) {
        return ((long) argb) << 32;
    }
}
