/*
 * Ignores the defaults mask and passes each argument to P.H1_2.a as given, while the real $default
 * form puts default values in for the masked parameters.
 */
package app.ui.textfield;

/** Stand-in for Material3's TextField (its $default form) under the name app.ui.textfield.TextInputKt: hands on to P.H1_2. */
public final class TextInputKt {
    private TextInputKt() {
    }

    public static void textInput(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, R.q_2 composer, int changed, int changed1, int changed2, int defaults) {
        P.H1_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
                suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, interactionSource, shape, colors, composer, changed, changed1, changed2);
    }
}
