/*
 * Key handling contract: handle receives the render context, the edited text and the key event,
 * and returns whether it acted.
 */
package app.editor.action;

import app.text.BatchEditable;
import app.text.KeyEvent2;
import text.rendering.block.RenderContext;

public interface ShortcutHandler {
    boolean handle(RenderContext renderContext, BatchEditable batchEditable, KeyEvent2 keyEvent2);
}
