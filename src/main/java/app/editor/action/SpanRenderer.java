/*
 * Formatting span driven by four rendering hooks, each given the render context, the spanned text
 * and a SpanContext. applyLayout and applyRange also receive a BaseRenderer; begin and end do not.
 */
package app.editor.action;

import editor.SpanContext;
import text.rendering.block.BaseRenderer;
import text.rendering.block.RenderContext;
import app.text.SpannedText;

public interface SpanRenderer extends FormattingSpan {
    void applyLayout(RenderContext renderContext, SpannedText spannedText, BaseRenderer baseRenderer, SpanContext spanContext);

    void applyRange(RenderContext renderContext, SpannedText spannedText, BaseRenderer baseRenderer, SpanContext spanContext);

    void begin(RenderContext renderContext, SpannedText spannedText, SpanContext spanContext);

    void end(RenderContext renderContext, SpannedText spannedText, SpanContext spanContext);
}
