package components;

import app.ui.menu.SearchState;

/** The app's text fields: one with a label, and the search field bound to a SearchState's query. */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, String label, g7.c_2 onValueChange, e0.p_2 modifier, boolean enabled, boolean readOnly,
            H0.z textStyle, g7.e_2 placeholder, g7.e_2 leadingIcon, g7.e_2 trailingIcon, B6.b_2 visualTransformation,
            I.a0 keyboardOptions, I.Z_2 keyboardActions, boolean singleLine, int maxLines, A.m_2 interactionSource, R.q_2 composer,
            int changed, int changed1) {
        P.H1_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, null,
                null, null, false, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, 1,
                interactionSource, null, null, composer, 0, 0, 0);
    }

    /** The search field: shows the query and writes each edit back to it; the placeholder when set is its hint. */
    public static void searchTextField(SearchState state, e0.p_2 modifier, boolean enabled, boolean readOnly, H0.z textStyle,
            g7.e_2 placeholder, g7.e_2 leadingIcon, g7.e_2 trailingIcon, B6.b_2 visualTransformation, I.a0 keyboardOptions,
            I.Z_2 keyboardActions, boolean singleLine, int maxLines, A.m_2 interactionSource, R.q_2 composer, int changed,
            int changed1, int defaults) {
        Object hint = state._placeholder.getValue();
        P.H1_2.a(state.getQuery(), (g7.c_2) value -> {
            state._query.setValue(value);
            return S6.j_2.a;
        }, modifier, enabled, readOnly, textStyle, hint, placeholder, leadingIcon, trailingIcon, null, null, null, false,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, 1, interactionSource, null, null,
                composer, 0, 0, 0);
    }
}
