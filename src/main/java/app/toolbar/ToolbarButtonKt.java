package app.toolbar;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Toolbar and list pieces: button (a toolbar action labelled by its text) and letterBadge (a letter on a coloured
 * badge, as the Java outline marks packages, classes and members); colours are Compose colour longs (ARGB in the
 * high 32 bits).
 */
public final class ToolbarButtonKt {
    private ToolbarButtonKt() {
    }

    public static void button(Object icon, String label, Object modifier, Object tint, Object badge, Object onClick,
            R.q_2 composer, int changed, int defaults) {
        P.s0_2.button(composer, label, onClick, modifier);
    }

    public static void letterBadge(char letter, long textColor, long badgeColor, Object modifier, float elevation,
            R.q_2 composer, int changed, int defaults) {
        TextView badge = new TextView(composer.getContext());
        badge.setText(String.valueOf(letter));
        badge.setTextColor((int) (textColor >>> 32));
        GradientDrawable background = new GradientDrawable();
        background.setColor((int) (badgeColor >>> 32));
        badge.setBackground(background);
        R.q_2.modify(modifier, badge);
        composer.emit(badge);
    }

    /** Throws the failure a coroutine resumed with (kotlin.Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.Result.throwOnFailure (the name a continuation uses). */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
