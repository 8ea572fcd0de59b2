package P;

import android.widget.CheckBox;

/** Stand-in for Material3's Checkbox under the short name P.i0_2: a emits a CheckBox whose click calls onCheckedChange(!checked). */
public final class i0_2 {
    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, R.q_2 composer, int changed) {
        CheckBox v = new CheckBox(composer.getContext());
        v.setChecked(checked);
        v.setOnClickListener(x -> {
            if (onCheckedChange != null) {
                ((kotlin.jvm.functions.Function1<Object, Object>) onCheckedChange).invoke(!checked);
            }
        });
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }
}
