package app.text;

import app.editor.action.TextSpan;

/**
 * The live record of a span; bounds is its range.
 */
public class SpanInfo extends SpanBounds {
    public final Span bounds = this;

    public SpanInfo(TextSpan span) {
        super(span);
    }
}
