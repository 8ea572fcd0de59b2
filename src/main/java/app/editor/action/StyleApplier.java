/*
 * Style marker whose applyStyle writes into a BlockStyle, given the render context and the spanned
 * text.
 */
package app.editor.action;

import app.text.SpannedText;
import style.BlockStyle;
import text.rendering.block.RenderContext;

public interface StyleApplier extends StyleMarker {
    void applyStyle(RenderContext renderContext, SpannedText spannedText, BlockStyle blockStyle);
}
