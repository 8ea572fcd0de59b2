package browser;

/** Pieces of the vault browser: the label of its settings text field. */
public final class BrowserComposables {
    private BrowserComposables() {
    }

    public static final Z.a_2 label = new lambdas.ComposableLambda(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        P.f3_2.b(s2.A_2.R((R.q_2) composer, 2131886382), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);
}
