package text;

/**
 * Reads a string one character at a time for the index's signature parsers.
 */
public class StringCursor {
    public int position;
    public final String text;

    public StringCursor(int position, String text) {
        this.position = position;
        this.text = text;
    }

    public final boolean hasNext() {
        return position < text.length();
    }

    /**
     * Returns the character at the position and moves past it.
     */
    public final char nextChar() {
        return text.charAt(position++);
    }

    /**
     * Steps back over the character last read and returns it, so that the next read sees it
     * again.
     */
    public final char advance() {
        return text.charAt(--position);
    }
}
