package app.ui;

/** A dialog's button content (kind 5: the file chooser's cancel button, which hands false to its dismiss callback). */
public final class ClickLambda implements g7.e_2 {
    public final int kind;
    public final g7.c_2 callback;

    public ClickLambda(int kind, g7.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object g(Object composer, Object changed) {
        R.q_2 c = (R.q_2) composer;
        P.s0_2.button(c, c.getContext().getString(2131886859), (g7.a_2) () -> callback.n(Boolean.FALSE), null);
        return S6.j_2.a;
    }
}
