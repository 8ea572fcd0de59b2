package app.text;

/**
 * A span's range and flags in the text. A start of -1 means the span is not attached.
 */
public class SpanMarker {
    public int start = -1;
    public int end = -1;
    public int flags;

    public final boolean isEmpty() {
        return start == end;
    }
}
