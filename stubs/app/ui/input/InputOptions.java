package app.ui.input;

/** Stand-in for Jetpack Compose's KeyboardOptions (its synthetic default constructor) under the name app.ui.input.InputOptions: a link of I.a0. */
public class InputOptions extends I.a0 {
    public final int keyboardType;
    public final int imeAction;

    public InputOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
