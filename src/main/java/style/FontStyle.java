package style;

/** The slant text is drawn in. */
public enum FontStyle {
    NORMAL, ITALIC
}
