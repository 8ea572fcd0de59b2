package host;

/** Stand-in for Material3's Surface under the name host.ContentHost: its content in a FrameLayout (no colours). */
public final class ContentHost {
    private ContentHost() {
    }

    public static void show(Object modifier, Object shape, Object content, Object color, Object contentColor, Object border,
            R.q_2 composer, int changed, int defaults) {
        android.widget.FrameLayout box = new android.widget.FrameLayout(composer.getContext());
        R.q_2.modify(modifier, box);
        composer.contentIn(box, content, null);
    }
}
