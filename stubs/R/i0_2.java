package R;

/**
 * Stand-in for Jetpack Compose's PersistentCompositionLocalMap under the short name R.i0_2: the composition locals
 * in force (read through the composer that made it).
 */
public class i0_2 {
    public final q_2 composer;

    public i0_2(q_2 composer) {
        this.composer = composer;
    }
}
