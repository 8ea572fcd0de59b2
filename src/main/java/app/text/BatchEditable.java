/*
 * Adds span edits, whole-text span attachment and batch hooks to the span queries of SpannedText;
 * the default methods only forward to the abstract members so callers can use other names.
 */
package app.text;

import app.editor.action.TextSpan;

public interface BatchEditable extends SpannedText {
    void applySpanToAll(TextSpan span, int flags);

    Object batchEdit(kotlin.jvm.functions.Function1 function1);

    Object runInBatchEdit(kotlin.jvm.functions.Function0 function0);

    void setSpan(TextSpan span, int start, int end, int flags);

    void removeSpan(TextSpan span);

    void runWithoutChangeNotify(kotlin.jvm.functions.Function0 function0);

    // Other names the callers use for the members above.

    default Object getSpan(Class type) {
        return getFirstSpanOfType(type);
    }

    default Object getExtension(Class type) {
        return getFirstSpanOfType(type);
    }

    default Object findSpan(int end, Class type) {
        return getFirstSpan(end, type);
    }

    /**
     * An overload of the three-argument getSpans from SpannedText, told apart by arity; this one
     * covers every span of the type through getAllSpans.
     */
    default kotlin.sequences.Sequence getSpans(Class type) {
        return getAllSpans(type);
    }

    default void addSpan(TextSpan span, int flags) {
        applySpanToAll(span, flags);
    }

    default void removeSpans(TextSpan span) {
        removeSpan(span);
    }

    /**
     * The cast is unchecked: if the found span is not a T, the ClassCastException shows up where
     * the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    default <T> T getAttachment(Class<T> type) {
        return (T) getFirstSpanOfType(type);
    }

    default void attach(TextSpan span, int flags) {
        applySpanToAll(span, flags);
    }

    default void addListener(TextSpan span, int flags) {
        applySpanToAll(span, flags);
    }
}
