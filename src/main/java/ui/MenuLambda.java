package ui;

/** Content lambdas over a dialog's visibility state; kind 7: the dismiss button, which hides the dialog. */
public final class MenuLambda implements g7.e_2 {
    public final runtime.StateHolder state;
    public final int kind;

    public MenuLambda(runtime.StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        P.s0_2.button((R.q_2) composer, ((R.q_2) composer).getContext().getString(android.R.string.cancel), (g7.a_2) () -> {
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
        }, null);
        return S6.j_2.a;
    }
}
