package P;

import android.widget.RadioButton;

/** Stand-in for Material3's RadioButton under the short name P.X1_2: a emits a RadioButton whose click calls onClick. */
public final class X1_2 {
    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, R.q_2 composer, int changed) {
        RadioButton v = new RadioButton(composer.getContext());
        v.setChecked(selected);
        v.setOnClickListener(R.q_2.click(onClick));
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }
}
