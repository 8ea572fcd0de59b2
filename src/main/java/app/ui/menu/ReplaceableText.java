package app.ui.menu;

/** A text field's onValueChange: writes the new value (kind 0 a text, kind 9 a TextFieldValue) into the state. */
public final class ReplaceableText implements g7.c_2 {
    public final R.R0_2 state;
    public final int kind;

    public ReplaceableText(R.R0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object n(Object value) {
        state.setValue(value);
        return S6.j_2.a;
    }
}
