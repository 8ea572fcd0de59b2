package app.ui.menu;

/** Switch callback that writes the checked value into its state (codes 10 auto backup, 11 backup folders). */
public final class StateToggle implements g7.c_2 {
    public final R.X_2 state;
    public final int code;

    public StateToggle(R.X_2 state, int code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public Object n(Object checked) {
        state.setValue(checked);
        return S6.j_2.a;
    }
}
