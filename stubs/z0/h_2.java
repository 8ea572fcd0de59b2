package z0;

/**
 * Stand-in for Jetpack Compose's ComposeUiNode setters under the short name z0.h_2 (z0.i.e, f, i): applied by
 * Updater.set (R.r_2.U) to the node being built. Only the measure policy matters here: it makes the node's View.
 */
public final class h_2 {
    public static final int LOCALS = 0, MEASURE_POLICY = 1, KEY_HASH = 2;
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    public void apply(R.q_2 composer, Object value) {
        if (kind == MEASURE_POLICY && value instanceof x0.H_2) {
            composer.makeNode(((x0.H_2) value).newView(composer.getContext()));
        }
    }
}
