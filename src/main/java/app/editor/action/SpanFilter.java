/*
 * Predicate over a render context, a text and a span cursor; accept returns the verdict.
 */
package app.editor.action;

import text.rendering.block.RenderContext;
import app.text.BatchEditable;
import spans.SpanCursor;

public interface SpanFilter {
    boolean accept(RenderContext renderContext, BatchEditable batchEditable, SpanCursor spanCursor);
}
