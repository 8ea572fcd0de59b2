package P;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stand-in for Material3 functions merged under the short name P.s0_2: a Button / TextButton, b Card, d
 * DropdownMenuItem, e ElevatedCard, g IconButton. A button emits an android Button whose label is the text its content
 * shows (an icon button's: its icon's content description) and whose click calls onClick (enabled unless given:
 * default bit 4); a card emits a column; a menu item emits a row of its leading icon, its button (enabled unless
 * given: default bit 32) and its trailing icon.
 */
public final class s0_2 {
    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            R.q_2 composer, int changed, int defaults) {
        button(composer, composer.label(content, B.a0.a), onClick, modifier).setEnabled((defaults & 4) != 0 || enabled);
    }

    public static void b(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            R.q_2 composer, int changed, int defaults) {
        LinearLayout v = composer.linear(LinearLayout.VERTICAL);
        R.q_2.modify(modifier, v);
        composer.contentIn(v, content, B.v_2.a);
    }

    public static void d(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, R.q_2 composer,
            int changed, int defaults) {
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        composer.content(leadingIcon, null);
        button(composer, composer.label(text, null), onClick, modifier).setEnabled((defaults & 32) != 0 || enabled);
        composer.content(trailingIcon, null);
        composer.endNode();
    }

    public static void e(Object modifier, Object shape, Object colors, Object elevation, Object content,
            R.q_2 composer, int changed, int defaults) {
        b(modifier, shape, colors, elevation, null, content, composer, changed, defaults);
    }

    public static void g(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, R.q_2 composer, int changed, int defaults) {
        button(composer, composer.label(content, null), onClick, modifier).setEnabled((defaults & 4) != 0 || enabled);
    }

    /** Emits a Button with label whose click calls onClick (a Function0). */
    public static Button button(R.q_2 composer, String label, Object onClick, Object modifier) {
        Button v = new Button(composer.getContext());
        v.setText(label);
        R.q_2.modify(modifier, v);
        v.setOnClickListener(R.q_2.click(onClick));
        composer.emit(v);
        return v;
    }
}
