package P;

/** Stand-in for Material3's LocalTypography under the short name P.j3_2.a. */
public final class j3_2 {
    public static final R.S0_2 a = new R.S0_2(c -> new i3_2());
}
