/*
 * Builds one CursorDecoration per cursor from a render context and text.
 */
package app.cursor;

import app.text.BatchEditable;
import text.rendering.block.RenderContext;

public interface CursorDecorationFactory {
    CursorDecoration create(RenderContext renderContext, BatchEditable batchEditable, CursorSpan cursorSpan);
}
