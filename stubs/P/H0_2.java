package P;

import android.widget.ImageView;

/** Stand-in for Material3's Icon under the short name P.H0_2: b emits an ImageView carrying the content description. */
public final class H0_2 {
    public static void b(Object imageVector, String contentDescription, Object modifier, long tint, R.q_2 composer,
            int changed, int defaults) {
        ImageView v = new ImageView(composer.getContext());
        v.setContentDescription(contentDescription);
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }
}
