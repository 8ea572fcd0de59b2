package app.fonts;

/** Stands in for Compose's FontWeight constants under the name app.fonts.FontWeights (kept, not drawn). */
public final class FontWeights {
    private FontWeights() {
    }

    public static final M0.k_2 HEADER = M0.k_2.C;
}
