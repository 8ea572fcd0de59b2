package U4;

/** Stand-in for a Material icon's cache under the short name U4.g_2: d the icon once built (null before). */
public final class g_2 {
    public static o0.e_2 d;
}
