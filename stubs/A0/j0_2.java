package A0;

/** Stand-in for Compose UI's AndroidCompositionLocals under the short name A0.j0_2: a LocalConfiguration, b LocalContext (the Activity). */
public final class j0_2 {
    public static final R.S0_2 a = new R.S0_2(c -> c.getContext().getResources().getConfiguration());
    public static final R.S0_2 b = new R.S0_2(c -> c.getContext());
}
