package app.ui.menu;

/** Pieces of the menus' bars: the content of the close button. */
public final class MenuLambdas {
    private MenuLambdas() {
    }

    public static final Z.a_2 textButtonContent = new lambdas.ComposableLambda(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        P.H0_2.b(new o0.e_2("Close"), null, null, 0L, (R.q_2) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
}
