package app.ui.menu;

/** Click callback of the browser's state item (kind 26): flips the boolean held in the state. */
public final class CompositionContextLambda implements g7.a_2 {
    public final R.X_2 state;
    public final int kind;

    public CompositionContextLambda(R.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object d() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return S6.j_2.a;
    }
}
