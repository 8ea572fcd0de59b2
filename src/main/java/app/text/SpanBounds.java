package app.text;

import app.editor.action.TextSpan;

/**
 * What getSpanInfo answers: the live record of a span; marker is its range.
 */
public class SpanBounds extends Span {
    public final SpanMarker marker = this;

    public SpanBounds(TextSpan span) {
        super(span);
    }
}
