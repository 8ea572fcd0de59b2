/*
 * Formatting span that changes the StyleAttributes passed in; BoldSpan, StrikethroughSpan and
 * ThemeSpan implement it.
 */
package app.editor.action;

import text.rendering.block.RenderContext;
import style.StyleAttributes;
import app.text.SpannedText;

public interface StyleApplier2 extends FormattingSpan {
    void applyStyle(RenderContext renderContext, SpannedText spannedText, StyleAttributes styleAttributes);
}
