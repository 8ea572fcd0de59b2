/*
 * Captures every argument of a TextFields.searchTextField call so the call can run later through
 * g, with the composer supplied at that point. g sets the lowest bit of changed before passing it
 * through R.r_2.W, passes changed1 through R.r_2.W as it is, and hands defaults over unchanged.
 * The Integer that g receives is unboxed and dropped. The constructor stores each argument without
 * checks, so the captured SearchState is the one the later call works on.
 */
package app.ui.menu;

import components.TextFields;

public final class FieldEditorContent implements g7.e_2 {
    public final SearchState field;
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
    /**
     * The three ints are bit sets handed on to searchTextField; only changed is altered before
     * use.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public FieldEditorContent(SearchState searchState, e0.p_2 modifier, boolean enabled, boolean readOnly, H0.z textStyle, g7.e_2 placeholder, g7.e_2 leadingIcon, g7.e_2 trailingIcon, B6.b_2 visualTransformation, I.a0 keyboardOptions, I.Z_2 keyboardActions, boolean singleLine, int maxLines, A.m_2 interactionSource, int changed, int changed1, int defaults) {
        this.field = searchState;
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
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        ((Integer) obj2).intValue();
        SearchState searchState = this.field;
        h7.j_2.f("$field", searchState);
        // For example changed 0x30 becomes 0x31 before W is applied, while changed1 0x30 stays
        // 0x30.
        int updated = R.r_2.W(this.changed | 1);
        int updated1 = R.r_2.W(this.changed1);
        TextFields.searchTextField(searchState, this.modifier, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.interactionSource, composer, updated, updated1, this.defaults);
        return S6.j_2.a;
    }
}
