/*
 * Callbacks a span receives when spans of a BatchEditable are attached, inserted, removed or
 * replaced, or when its text changes. BidiSpan forwards them to CollectionUtils, and
 * EditorBidiWatcher uses them to mark edits.
 */
package app.editor.action;

import app.text.BatchEditable;

public interface SpanChangeListener {
    void onSpanAttached(BatchEditable batchEditable, boolean flag);

    /**
     * Gets both the old and the new start, end and flags of the span.
     */
    void onSpanInserted(BatchEditable batchEditable, TextSpan textSpan, int start, int end, int flags, int newStart, int newEnd, int newFlags, boolean flag);

    void onSpanRemoved(BatchEditable batchEditable, TextSpan textSpan, int start, int end, int flags, boolean flag);

    void onSpanReplaced(BatchEditable batchEditable, TextSpan textSpan, int start, int end, int flags, boolean flag);

    void onTextChanged(BatchEditable batchEditable, boolean flag);
}
