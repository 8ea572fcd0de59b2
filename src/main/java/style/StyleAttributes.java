package style;

/**
 * How a run of text is drawn; span styles write into it in turn, each setting only what it changes.
 * Colours are ARGB ints, 0 for none.
 */
public class StyleAttributes {
    /** The style a theme gives as the base of the others. */
    public Object base;
    public int color;
    public int foreground;
    public int background;
    public FontWeight fontWeight = FontWeight.NORMAL;
    public FontStyle fontStyle = FontStyle.NORMAL;
    public boolean underline;
    public boolean strikethrough;
}
