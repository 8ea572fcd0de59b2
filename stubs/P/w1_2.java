package P;

import android.widget.LinearLayout;

/** Stand-in for Material3's ModalDrawerSheet under the short name P.w1_2: b emits a column holding its content. */
public final class w1_2 {
    public static void b(float tonalElevation, int changed, long containerColor, long contentColor, Object shape,
            R.q_2 composer, Object content, Object modifier, Object windowInsets) {
        LinearLayout v = composer.linear(LinearLayout.VERTICAL);
        R.q_2.modify(modifier, v);
        composer.contentIn(v, content, B.v_2.a);
    }
}
