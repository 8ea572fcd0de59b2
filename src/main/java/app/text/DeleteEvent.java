package app.text;

import spans.SpanCursor;

/** An editor event that deleted text, at (x, y). */
public final class DeleteEvent extends SpanCursor {
    public DeleteEvent(float x, float y) {
        super(x, y);
    }
}
