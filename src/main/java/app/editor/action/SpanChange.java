package app.editor.action;

/**
 * One recorded change of a span, built as (span, new start, end, flags, old start, end, flags).
 * start, end and flags are the range undoing it restores (start -1: the span was not there, so
 * undoing removes it); kind, oldStart and oldEnd keep the range and flags the change made, so
 * building a SpanChange from (span, start, end, flags, kind, oldStart, oldEnd) gives the reverse.
 */
public final class SpanChange {
    public final TextSpan span;
    public final int start;
    public final int end;
    public final int flags;
    public final int kind;
    public final int oldStart;
    public final int oldEnd;

    public SpanChange(TextSpan span, int newStart, int newEnd, int newFlags, int oldStart, int oldEnd, int oldFlags) {
        this.span = span;
        this.start = oldStart;
        this.end = oldEnd;
        this.flags = oldFlags;
        this.kind = newStart;
        this.oldStart = newEnd;
        this.oldEnd = newFlags;
    }

    /** Puts the span back where it was before the change. */
    public void undo(app.text.BatchEditable text) {
        if (start == -1) {
            if (text.containsSpan(span)) text.removeSpan(span);
        } else {
            text.setSpan(span, start, end, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanChange)) return false;
        SpanChange change = (SpanChange) other;
        return span == change.span && start == change.start && end == change.end && flags == change.flags
                && kind == change.kind && oldStart == change.oldStart && oldEnd == change.oldEnd;
    }

    @Override
    public int hashCode() {
        return ((((span.hashCode() * 31 + start) * 31 + end) * 31 + flags) * 31 + kind) * 31 + oldStart;
    }

    @Override
    public String toString() {
        return "SpanChange(" + span + ", " + start + ".." + end + ")";
    }
}
