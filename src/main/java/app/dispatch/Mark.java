/*
 * Sortable entry pairing a text span with its rule, rank and priority, plus a mutable offset;
 * compareTo uses only the rank and the span's bounds.
 */
package app.dispatch;

import app.text.Span;

public final class Mark implements Comparable {
    public final Span span;
    public final Rule rule;
    public final int rank;
    public final Priority priority;
    public long offset;
    
    public Mark(Span span, Rule rule, int n, Priority priority, long offset) {
        h7.Intrinsics.f("priority", priority);
        this.span = span;
        this.rule = rule;
        this.rank = n;
        this.priority = priority;
        this.offset = offset;
    }
    
    // Orders by rank, then start ascending, then end descending.
    @Override
    public final int compareTo(final Object o) {
        final Mark mark = (Mark) o;
        h7.Intrinsics.f("other", mark);
        int g;
        // Example: equal ranks and starts of 5 with ends 9 and 7 make the span ending at 9 sort
        // first, so an enclosing span precedes the spans it contains.
        if ((g = h7.Intrinsics.g(this.rank, mark.rank)) == 0 && (g = h7.Intrinsics.g(this.span.getStart(), mark.span.getStart())) == 0) {
            int n = h7.Intrinsics.g(this.span.getEnd(), mark.span.getEnd());
            n = (n != 0) ? (-n) : 0;
            return n;
        }
        return g;
    }
    
    @Override
    public final String toString() {
        return "Mark[" + this.span.getValue() + ", " + this.rank + ", " + this.span.getStart() + ", " + this.span.getEnd() + "]";
    }
}
