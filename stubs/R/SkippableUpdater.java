package R;

/** Stand-in for Jetpack Compose's SkippableUpdater under its own name (see R.y0_2). */
public class SkippableUpdater extends y0_2 {
    public SkippableUpdater(q_2 composer) {
        super(composer);
    }
}
