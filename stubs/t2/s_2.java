package t2;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Compose code merged under the short name t2.s_2: l = Spacer (an empty View); S = WindowInsets.isImeVisible
 * (keys reach the editor from the host's keyboard, which counts as shown: true, so what shows above it, the editor's
 * keys bar, shows); b = a read-only field showing its label and value as a TextView.
 */
public final class s_2 {
    public static void l(R.q_2 composer, Object modifier) {
        View v = new View(composer.getContext());
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }

    public static boolean S(R.q_2 composer) {
        return true;
    }

    public static void b(Object value, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            Object visualTransformation, boolean isError, int maxLines, Object interactionSource, R.q_2 composer,
            int changed, int changed1, int defaults) {
        String name = composer.label(label, null);
        TextView v = new TextView(composer.getContext());
        v.setText(name.isEmpty() ? String.valueOf(value) : name + ": " + value);
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }
}
