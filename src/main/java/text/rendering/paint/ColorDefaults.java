package text.rendering.paint;

/** Colours used before a theme gives its own. */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static final int DEFAULT = 0xFF000000;
}
