package e0;

import android.view.Gravity;

/** Stand-in for Jetpack Compose's Alignment.Companion under the short name e0.b_2: the alignments the files name. */
public final class b_2 {
    /** Center, TopStart. */
    public static final g_2 C = new g_2(Gravity.CENTER);
    public static final g_2 f = new g_2(Gravity.TOP | Gravity.START);
    /** Top, CenterVertically. */
    public static final f_2 F = new f_2(Gravity.TOP);
    public static final f_2 G = new f_2(Gravity.CENTER_VERTICAL);
    /** Start, CenterHorizontally. */
    public static final e_2 I = new e_2(Gravity.START);
    public static final e_2 J = new e_2(Gravity.CENTER_HORIZONTAL);
}
