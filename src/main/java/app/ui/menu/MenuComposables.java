package app.ui.menu;

/** Pieces of the nested menus: the arrow that marks a group's item. */
public final class MenuComposables {
    private MenuComposables() {
    }

    public static final Z.a_2 trailingArrow = new lambdas.ComposableLambda(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        P.H0_2.b(new o0.e_2("KeyboardArrowRight"), ">", null, 0L, (R.q_2) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);

    /** The icon of the view-mode menu button. */
    public static final Z.a_2 iconContent = new lambdas.ComposableLambda(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        P.H0_2.b(new o0.e_2("ViewList"), null, null, 0L, (R.q_2) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
}
