package files;

/** Pieces of the file screens' bars: the search field's label and the back button's content. */
public final class FileLambdas {
    private FileLambdas() {
    }

    public static final Z.a_2 fieldLabel = new lambdas.ComposableLambda(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        P.H0_2.b(new o0.e_2("Search"), null, null, 0L, (R.q_2) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);

    public static final Z.a_2 buttonContent = new lambdas.ComposableLambda(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        P.H0_2.b(new o0.e_2("ArrowBack"), null, null, 0L, (R.q_2) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
}
