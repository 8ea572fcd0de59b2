package R;

/** Stand-in for Jetpack Compose's PersistentCompositionLocalMap under its own name (see R.i0_2). */
public class PersistentCompositionLocalMap extends i0_2 {
    public PersistentCompositionLocalMap(q_2 composer) {
        super(composer);
    }
}
