package app.text;

import app.editor.action.MarkerState;

/**
 * Adds span mutation and batched editing to the read-only SpannedText queries.
 */
public interface BatchEditable extends SpannedText {
    void applySpanToAll(MarkerState span, int flags);

    Object batchEdit(g7.Function1 function1);

    Object runInBatchEdit(g7.Function0 function0);

    void setSpan(MarkerState span, int start, int end, int flags);

    void removeSpan(MarkerState span);

    void runWithoutChangeNotify(g7.Function0 function0);
}
