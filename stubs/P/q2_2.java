package P;

/** Stand-in for Material3's Surface under the short name P.q2_2: a emits a FrameLayout holding its content. */
public final class q2_2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, R.q_2 composer, int changed, int defaults) {
        android.widget.FrameLayout v = new android.widget.FrameLayout(composer.getContext());
        R.q_2.modify(modifier, v);
        composer.contentIn(v, content, null);
    }
}
