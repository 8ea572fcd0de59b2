package P;

import android.widget.ProgressBar;

/** Stand-in for Material3's progress indicators under the short name P.U1_2: a circular, b linear; each emits a ProgressBar. */
public final class U1_2 {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            R.q_2 composer, int changed, int defaults) {
        ProgressBar v = new ProgressBar(composer.getContext());
        v.setIndeterminate(true);
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }

    public static void b(Object modifier, long color, long trackColor, int strokeCap, R.q_2 composer, int changed,
            int defaults) {
        ProgressBar v = new ProgressBar(composer.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        v.setIndeterminate(true);
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }
}
