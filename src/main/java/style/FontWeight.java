package style;

/** The weight text is drawn in. */
public enum FontWeight {
    NORMAL, BOLD
}
