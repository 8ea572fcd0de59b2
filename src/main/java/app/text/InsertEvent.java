package app.text;

import spans.SpanCursor;

/** An editor event that inserted text, at (x, y). */
public final class InsertEvent extends SpanCursor {
    public InsertEvent(float x, float y) {
        super(x, y);
    }
}
