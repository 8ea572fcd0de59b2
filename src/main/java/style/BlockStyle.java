package style;

/** The background colours of a block (a line): at its start, middle and end, as ARGB ints. */
public class BlockStyle {
    public int startColor;
    public int middleColor;
    public int endColor;
}
