package app.text;

import app.editor.action.MarkSpan;

/** A range kept for a later callback: start and end as recorded, and the mark that follows them in editable text (or null). */
public final class SpanRecord {
    public final int start;
    public final int end;
    public final MarkSpan mark;
    public final g7.e_2 callback;

    public SpanRecord(int start, int end, MarkSpan mark, g7.e_2 callback) {
        this.start = start;
        this.end = end;
        this.mark = mark;
        this.callback = callback;
    }
}
