package P;

import android.widget.Button;

/** Stand-in for Material3's NavigationBarItem under the short name P.m1_2: b emits a Button labelled by its label (else its icon's description). */
public final class m1_2 {
    public static void b(Object rowScope, boolean selected, Object onClick, Object icon, Object modifier,
            boolean enabled, Object label, boolean alwaysShowLabel, Object colors, Object interactionSource,
            R.q_2 composer, int changed) {
        String text = composer.label(label, null);
        if (text.isEmpty()) {
            text = composer.label(icon, null);
        }
        Button v = s0_2.button(composer, text, onClick, modifier);
        v.setSelected(selected);
        v.setEnabled(enabled);
    }
}
