package P;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Stand-in for Material3's TextField under the short name P.H1_2: a emits an EditText (its label as hint) that calls
 * onValueChange with the new text, as a TextFieldValue (N0.u_2) when value is one, else as a String.
 */
public final class H1_2 {
    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, R.q_2 composer, int changed, int changed1, int changed2) {
        EditText v = editText(composer, value, onValueChange, label != null ? label : placeholder);
        v.setSingleLine(singleLine);
        v.setEnabled(!readOnly);
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }

    /** An EditText showing value that hands each edit to onValueChange (a Function1 of the new value). */
    @SuppressWarnings("unchecked")
    public static EditText editText(R.q_2 composer, Object value, Object onValueChange, Object label) {
        EditText v = new EditText(composer.getContext());
        String text = String.valueOf(value);
        v.setText(text);
        if (label != null) {
            v.setHint(composer.label(label, null));
        }
        v.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onValueChange != null && !s.toString().equals(text)) {
                    ((kotlin.jvm.functions.Function1<Object, Object>) onValueChange).invoke(
                            value instanceof N0.u_2 ? new N0.u_2(s.toString()) : s.toString());
                }
            }
        });
        return v;
    }
}
