package P;

/** Stand-in for Material3's ColorScheme under the short name P.k0_2: n, o the colours the files take (ARGB as Compose Color longs; no theming). */
public class k0_2 {
    public final long n = k0.r_2.b;
    public final long o = k0.r_2.b;
}
