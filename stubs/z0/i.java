package z0;

/** Stand-in for Jetpack Compose's ComposeUiNode.Companion members under the short name z0.i: b Constructor; e, f, i the locals, measure-policy and key-hash setters. */
public final class i {
    public static final n_2 b = new n_2();
    public static final h_2 e = new h_2(h_2.LOCALS);
    public static final h_2 f = new h_2(h_2.MEASURE_POLICY);
    public static final h_2 i = new h_2(h_2.KEY_HASH);
}
