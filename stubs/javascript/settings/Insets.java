package javascript.settings;

/**
 * Stand-in for Compose foundation's window insets under the name javascript.settings.Insets: current = the
 * safe-drawing insets of the composition, applyPadding = Modifier.windowInsetsPadding. The stand-in neither measures
 * nor draws, so the insets are kept and the modifier is handed back.
 */
public final class Insets {
    public static final Insets NONE = new Insets();

    private Insets() {
    }

    public static Insets current(R.q_2 composer) {
        return NONE;
    }

    public static e0.Modifier applyPadding(e0.p_2 modifier, Insets insets) {
        return e0.Modifier.of(modifier);
    }
}
