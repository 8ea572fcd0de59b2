package app.ui;

/**
 * Bodies of the app shell's fixed composable lambdas (ComposableSingletonsOne / Two), with ComposableParts: the main
 * menu's icons. The ONE_ bodies have no caller that shows them and draw nothing.
 */
public final class ComposableBodies {
    public static final Object ONE_LAMBDA2 = ComposableParts.NOTHING;
    public static final Object ONE_LAMBDA4 = ComposableParts.NOTHING;
    public static final Object ONE_LAMBDA6 = ComposableParts.NOTHING;
    /** Icons of the menu's two fixed groups, of go-premium, settings and exit. */
    public static final Object TWO_LAMBDA1 = new ComposableParts(0, "Add");
    public static final Object TWO_LAMBDA3 = new ComposableParts(0, "Info");
    public static final Object TWO_LAMBDA5 = new ComposableParts(0, "Star");
    public static final Object TWO_LAMBDA6 = new ComposableParts(0, "Settings");
    public static final Object TWO_LAMBDA7 = new ComposableParts(0, "ExitToApp");

    private ComposableBodies() {
    }
}
