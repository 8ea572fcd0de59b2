/*
 * Captures every argument of a TextFields.textField call, including the value, label and change
 * callback, and replays it from g with the composer that g receives. Before the call the lowest
 * bit of changed is set and the result goes through R.r_2.W, while changed1 goes through R.r_2.W
 * unaltered. Unlike FieldEditorContent, there is no defaults value to forward. The constructor
 * stores each argument as given.
 */
package app.ui.menu;

import components.TextFields;

public final class TextFieldContent implements g7.e_2 {
    public final String value;
    public final String label;
    public final g7.c_2 onValueChange;
    public final e0.p_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final H0.z textStyle;
    public final g7.e_2 placeholder;
    public final g7.e_2 leadingIcon;
    public final g7.e_2 trailingIcon;
    public final B6.b_2 visualTransformation;
    public final I.a0 keyboardOptions;
    public final I.Z_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final A.m_2 interactionSource;
    public final int changed;
    public final int changed1;

    public TextFieldContent(String value, String label, g7.c_2 onValueChange, e0.p_2 modifier, boolean enabled, boolean readOnly, H0.z textStyle, g7.e_2 placeholder, g7.e_2 leadingIcon, g7.e_2 trailingIcon, B6.b_2 visualTransformation, I.a0 keyboardOptions, I.Z_2 keyboardActions, boolean singleLine, int maxLines, A.m_2 interactionSource, int changed, int changed1) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        ((Integer) obj2).getClass();
        String text = this.value;
        h7.j_2.f("$value", text);
        // onValueChange is forwarded to textField as captured; g never calls it itself.
        g7.c_2 onChange = this.onValueChange;
        h7.j_2.f("$onValueChange", onChange);
        // For example changed 0x10 goes in as W(0x11), while changed1 0x10 goes in as W(0x10).
        int updated = R.r_2.W(this.changed | 1);
        int updated1 = R.r_2.W(this.changed1);
        int lines = this.maxLines;
        A.m_2 source = this.interactionSource;
        TextFields.textField(text, this.label, onChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, lines, source, composer, updated, updated1);
        return S6.j_2.a;
    }
}
