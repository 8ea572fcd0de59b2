package B;

/** Stand-in for Jetpack Compose's rowMeasurePolicy under the short name B.Z_2. */
public final class Z_2 {
    public static x0.H_2 a(Object arrangement, Object alignment, R.q_2 composer) {
        return new x0.H_2(x0.H_2.ROW);
    }
}
