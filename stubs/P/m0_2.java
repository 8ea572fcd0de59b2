package P;

/** Stand-in for Material3's LocalColorScheme under the short name P.m0_2.a. */
public final class m0_2 {
    public static final R.S0_2 a = new R.S0_2(c -> new k0_2());
}
