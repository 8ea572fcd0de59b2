package app.ui;

/**
 * A fixed composable body: kind 0 an icon of the given name, kind 1 nothing (the menu groups' own content: their
 * items come from the services).
 */
public final class ComposableParts implements g7.e_2, g7.f_2 {
    static final ComposableParts NOTHING = new ComposableParts(1, null);
    public static final Object ONE_LAMBDA1 = NOTHING;
    public static final Object ONE_LAMBDA3 = NOTHING;
    public static final Object ONE_LAMBDA5 = NOTHING;
    public static final Object TWO_LAMBDA2 = NOTHING;
    public static final Object TWO_LAMBDA4 = NOTHING;

    public final int kind;
    public final String icon;

    ComposableParts(int kind, String icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (kind == 0) {
            P.H0_2.b(new o0.e_2(icon), icon, null, 0L, (R.q_2) composer, 0, 12);
        }
        return S6.j_2.a;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
