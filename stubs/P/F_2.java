package P;

import android.widget.LinearLayout;

/** Stand-in for Material3's AlertDialog under the short name P.F_2: a emits a column of icon, title, text and a row of the dismiss and confirm buttons, in place. */
public final class F_2 {
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, R.q_2 composer,
            int changed, int changed1, int defaults) {
        LinearLayout dialog = composer.linear(LinearLayout.VERTICAL);
        R.q_2.modify(modifier, dialog);
        composer.startNode(dialog);
        composer.content(icon, null);
        composer.content(title, null);
        composer.content(text, null);
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        composer.content(dismissButton, null);
        composer.content(confirmButton, null);
        composer.endNode();
        composer.endNode();
    }
}
