package find;

import app.editor.action.TextSpan;

/** Marks of the search in the text: CURRENT_MATCH spans the match being replaced. */
public final class SpanMarker extends TextSpan {
    public static final SpanMarker CURRENT_MATCH = new SpanMarker();

    private SpanMarker() {
    }
}
