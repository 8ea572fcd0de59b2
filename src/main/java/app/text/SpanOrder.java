package app.text;

import java.util.Comparator;

/** Orders span records. */
public final class SpanOrder {
    private SpanOrder() {
    }

    /** By start, then by end. */
    public static final Comparator<Span> BY_START = (a, b) -> a.getStart() != b.getStart()
            ? Integer.compare(a.getStart(), b.getStart()) : Integer.compare(a.getEnd(), b.getEnd());
}
