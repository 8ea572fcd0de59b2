package app.index;

/** A declaration of the Java outline and its place in the text (start and end offsets, -1 when unknown). */
public final class SpanTypeBucket {
    public final ElementInfo element;
    public final int start;
    public final int end;

    public SpanTypeBucket(ElementInfo element, int start, int end) {
        this.element = element;
        this.start = start;
        this.end = end;
    }
}
