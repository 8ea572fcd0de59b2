package editor;

/** Pieces of the editor: the icon of its sheet button. */
public final class EditorComposables {
    private EditorComposables() {
    }

    public static final Z.a_2 iconContent = new lambdas.ComposableLambda(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        P.H0_2.b(new o0.e_2("MoreVert"), null, null, 0L, (R.q_2) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
}
