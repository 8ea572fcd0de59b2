/*
 * Pairs a span class, from getSpanClass, with an attachSpans call that takes a text and a list.
 */
package app.editor.action;

import java.util.List;
import app.text.BatchEditable;

public interface SpanFactory {
    void attachSpans(BatchEditable batchEditable, List list);

    Class<?> getSpanClass();
}
