package util;

import app.editor.action.TextSpan;
import app.editor.action.UndoableSpan;

/** What a span change means for the text it is on. */
public final class SpanFlags {
    private SpanFlags() {
    }

    /** Whether adding, moving or removing the span counts as an edit of the text: spans kept in its undo history. */
    public static boolean affectsContent(TextSpan span, int flags) {
        return span instanceof UndoableSpan;
    }
}
