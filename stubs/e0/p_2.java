package e0;

/**
 * Stand-in for Jetpack Compose's Modifier under the short name e0.p_2 (also e0.Modifier). The stand-in neither
 * measures nor draws: a modifier only does what a View can take directly (a click handler); the others are kept
 * and ignored. g = then.
 */
public interface p_2 {
    /** Applies this modifier to the view of its element. */
    default void apply(android.view.View v) {
    }

    /** then. */
    default p_2 g(p_2 other) {
        p_2 self = this;
        return other == null ? this : new Modifier() {
            @Override
            public void apply(android.view.View v) {
                self.apply(v);
                other.apply(v);
            }
        };
    }
}
