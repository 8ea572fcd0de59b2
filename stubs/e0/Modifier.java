package e0;

/** Stand-in for Jetpack Compose's Modifier under the name e0.Modifier (see e0.p_2); the modifier functions answer this type, so their result goes under both names. */
public interface Modifier extends p_2 {
    /** m itself, or m under this name. */
    static Modifier of(p_2 m) {
        if (m instanceof Modifier) {
            return (Modifier) m;
        }
        return m == null ? m_2.b : new Modifier() {
            @Override
            public void apply(android.view.View v) {
                m.apply(v);
            }
        };
    }

    @Override
    default Modifier g(p_2 other) {
        return of(p_2.super.g(other));
    }
}
