package app.widgets;

/** Stand-in for Material3's Surface (default colours) under the name app.widgets.ContentLayout.surface (see P.q2_2). */
public final class ContentLayout {
    private ContentLayout() {
    }

    public static void surface(Object modifier, Object shape, Object colors, Object border, Object content, R.q_2 composer,
            int changed, int defaults) {
        P.q2_2.a(modifier, shape, 0L, 0L, 0f, 0f, border, content, composer, changed, defaults);
    }
}
