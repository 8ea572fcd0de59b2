/*
 * Passes all arguments unchanged, in order, to P.F_2.a; nothing else happens here.
 */
package material;

/** Stand-in for Material3's AlertDialog under the name material.Dialogs.alertDialog (see P.F_2). */
public final class Dialogs {
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, R.q_2 composer,
            int changed, int changed1, int defaults) {
        P.F_2.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed,
                changed1, defaults);
    }
}
