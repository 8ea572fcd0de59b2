package text.rendering.defaults

import app.text.SpannedText
import editor.SpanContext
import text.rendering.block.BaseRenderer
import text.rendering.block.RenderContext

/** What a span renderer does for a range by default: nothing beyond the text's own drawing. */
object DefaultRenderer {
    @JvmStatic
    fun applyRange(context: RenderContext, text: SpannedText, renderer: BaseRenderer, canvas: SpanContext) {
    }
}
