package parser;

/**
 * Another name of {@link text.StringCursor}.
 */
public final class StringCursor extends text.StringCursor {
    public StringCursor(int position, String text) {
        super(position, text);
    }
}
