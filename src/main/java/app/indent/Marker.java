package app.indent;

/**
 * A section of text matched by an {@link IndentRule}, with start and end offsets.
 */
public interface Marker {
    /**
     * Offset where the match begins; getEnd gives where it ends.
     */
    int getStart();

    int getEnd();
}
