package B;

/** Stand-in for Jetpack Compose's rememberBoxMeasurePolicy under the short name B.n_2. */
public final class n_2 {
    public static x0.H_2 c(Object alignment, boolean propagateMinConstraints, R.q_2 composer) {
        return new x0.H_2(x0.H_2.BOX);
    }
}
