/*
 * Renders a line-number gutter beside a content box. Measure sizes the gutter from the drawn width
 * of the total line count, measures the content in the width that remains, and reports the
 * combined size. Layout places the content to the right of the gutter, and draw strokes a vertical
 * divider. LineNumberSpan reads the colors, text size, typeface and gutter width stored during
 * measure when it paints each number, and it advances lineIndex together with currentLine.
 */
package app.editor.action

import app.text.support.TextRun
import text.rendering.block.BaseRenderer
import text.rendering.block.BlockRenderer
import text.rendering.block.ContentBox
import text.rendering.block.EMPTY
import text.rendering.block.Measuring
import text.rendering.block.MeasureStatus
import text.rendering.block.NotMeasured
import text.rendering.block.RenderContext
import text.rendering.block.height
import text.rendering.block.measureOf
import text.rendering.block.status
import text.rendering.block.width
import editor.SpanContext
import text.rendering.canvas.TextTypeface
import text.rendering.convert.DimensionConverter
import text.rendering.paint.ColorDefaults
import app.graphics.PaintStyle
import text.rendering.size.spec
import text.rendering.spec.mode
import text.rendering.spec.resolve
import app.util.DimensionUnit
import app.editor.action.LineSpan2 as LineSpan

class LineNumberBlock(val span: LineNumberSpan, context: RenderContext) : BaseRenderer(context), BlockRenderer {

    val padding = context.dimension(3) + 1
    val margin = context.dimension(20)
    override val contentBox = ContentBox(context)

    var gutterWidth = 0
    var textSize = 0f
    var typeface: TextTypeface? = null

    var lineColor = ColorDefaults.DEFAULT
    var currentLineColor = ColorDefaults.DEFAULT
    val linePaint: PaintStyle = PaintStyle()

    var lineTexts = arrayOfNulls<String>(0)
    var lineIndex = 0
    var currentLine: LineSpan

    init {
        children.add(contentBox)
        currentLine = T6.p_2.H0(span.voidSpan.root.children) as LineSpan
    }

    override fun draw(canvas: SpanContext) {
        // The divider sits halfway through the margin between the numbers' right edge and the
        // content, and it spans the full layout height rather than this block's bounds.
        val x = left() + gutterWidth - margin / 2
        val top = 0f
        val bottom = context.layout.height
        canvas.canvas?.drawLine(x, top, x, bottom, linePaint.toPaint(canvas))

    }

    override fun layout() {
        val x1 = left() + gutterWidth
        contentBox.place(x1, top(), right(), bottom(), baseline())
    }

    override fun measure(widthMeasureSpec: Long, heightMeasureSpec: Long): Long {
        lineColor = span.theme?.lineNumberColor ?: context.layout.style.defaultColor
        currentLineColor = span.theme?.currentLineNumberColor ?: context.layout.style.defaultColor

        textSize = context.layout.style.fontSize.run { DimensionConverter.convert(context.host.scale, this.value, this.unit, DimensionUnit.PX) }
        typeface = context.layout.style.typeface
        linePaint.color = lineColor

        // Sizing from the line count makes the widest number fit; for example, 1234 lines measures
        // "1234", so the gutter is padding plus that width plus margin.
        val number = span.cursorSpan.lineCount.toString()
        // This local shadows the textSize field and holds a pixel width, not a font size.
        val textSize = context.measure(TextRun(number, 2, context.layout.style)).width
        gutterWidth = (padding + textSize + margin).toInt()

        // The lower 31 bits of the spec hold the available width
        val width = (widthMeasureSpec.toInt() and 0x7fffffff) - gutterWidth

        // If the gutter is wider than the available width, the negative remainder is clamped to 0
        // and the original mode is kept.
        val wMS = width.coerceAtLeast(0).spec(widthMeasureSpec.mode())
        val cMeasure = contentBox.measure(wMS, heightMeasureSpec)

        val status = cMeasure.status()
        when (status) {
            // An unmeasured content box makes the whole block report EMPTY.
            NotMeasured -> return EMPTY
            Measuring -> error("Measuring")
            MeasureStatus.PARTIALLY_MEASURED, MeasureStatus.COMPLETELY_MEASURED -> {}
        }

        val actualWidth = cMeasure.width() + gutterWidth
        val w = actualWidth.resolve(widthMeasureSpec)
        val h = cMeasure.height().resolve(heightMeasureSpec)
        return when (cMeasure.status() as MeasureStatus) {
            MeasureStatus.PARTIALLY_MEASURED -> measureOf(MeasureStatus.PARTIALLY_MEASURED, w, h)
            MeasureStatus.COMPLETELY_MEASURED -> measureOf(MeasureStatus.COMPLETELY_MEASURED, w, h)
        }
    }
}
