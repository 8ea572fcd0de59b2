package R;

/** Stand-in for Jetpack Compose's SkippableUpdater under the short name R.y0_2: the composer of the node being built. */
public class y0_2 {
    public final q_2 composer;

    public y0_2(q_2 composer) {
        this.composer = composer;
    }
}
