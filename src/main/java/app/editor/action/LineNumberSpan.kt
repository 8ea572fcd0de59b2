/*
 * Paints line numbers for one editable text together with a LineNumberBlock. It reuses or attaches
 * a line counter and a Void tree span. As each text renderer that starts a line is laid out, it
 * walks the block's current line to that offset and draws the right-aligned number in the gutter.
 * The line that holds the cursor gets the current-line color.
 */
package app.editor.action

import android.graphics.Paint
import app.text.BatchEditable
import app.text.EditableText2 as EditableText
import app.text.SpannedText
import app.text.bidi.BidiResolver
import app.text.TextRanges.isLineBreakAt
import app.text.TextRanges.isLineStartAt
import app.cursor.CursorSpans as CURSOR
import app.editor.action.LineSpan2 as LineSpan
import app.text.support.span
import app.text.support.spanCache
import app.util.ObjectPool
import text.rendering.block.BaseRenderer
import text.rendering.block.RenderContext
import text.rendering.block.TextRenderer
import editor.SpanContext
import text.rendering.defaults.DefaultRenderer

class LineNumberSpan(val text: BatchEditable) : TextSpan(), TextSpanMarker, SpanRenderer,
    EditListener, TreeListener, MarkerListener {

    /**
     * Reuses an existing counter span if the text has one; otherwise it creates one and applies it
     * across the text.
     */
    val cursorSpan: TextCounter =  text.getFirstSpanOfType(TextCounter::class.java) as TextCounter? ?: TextCounter(text).also {
        text.applySpanToAll(it, 0)
    }

    val voidSpan: TreeSpan = (text.getAllSpans(TreeSpan::class.java) as Sequence<TreeSpan>).firstOrNull {  span ->
        span.spanClass == Void::class.java
    } ?: TreeSpan(text, Void::class.java).also {
        // A new tree span is created only when no existing one has the Void span class, and it is
        // applied with flags 64.
        text.applySpanToAll(it, 64)
    }

    val theme by span(text)
    val cursor by spanCache(text)

    var lineBlock: LineNumberBlock? = null

    init {
        CURSOR.createSpan(text)
    }

    override fun begin(context: RenderContext, text: SpannedText, canvas: SpanContext) {
    }

    override fun onEditBegin(text: EditableText) {
        BidiResolver.reset(text)
    }

    override fun onTextEdited(text: EditableText, start: Int, before: Int, after: Int) {
        BidiResolver.update(text)
    }

    override fun onEditEnd(text: EditableText, start: Int, before: Int, after: Int) {
        lineBlock?.let {
            // Resets the index to 0 and the line to the same value the block's constructor
            // computes, keeping the pair in step for the next layout pass.
            it.lineIndex = 0
            it.currentLine = T6.p_2.H0(it.span.voidSpan.root.children) as LineSpan
        }
    }

    override fun applyRange(context: RenderContext, text: SpannedText, renderer: BaseRenderer, canvas: SpanContext) {
        DefaultRenderer.applyRange(context, text, renderer, canvas)
    }

    override fun applyLayout(context: RenderContext, text: SpannedText, renderer: BaseRenderer, canvas: SpanContext) {
        lineBlock?.let { li ->
            if (!renderer.isInvalid && renderer is TextRenderer && renderer.text === li.span.text && isLineStartAt(
                    renderer.offset,
                    li.span.text
                )
            ) {
                val offset = renderer.offset
                // Steps one line at a time until the current line starts at the renderer's offset;
                // for example, at index 3 with the renderer at the start of the next line, the
                // loop advances once to index 4.
                while (li.currentLine.start < offset) {
                    li.lineIndex++
                    li.currentLine = li.currentLine.next as LineSpan
                }
                while (li.currentLine.start > offset) {
                    li.lineIndex--
                    li.currentLine = li.currentLine.previous as LineSpan
                }
                val line = li.currentLine
                val cursor = li.span.cursor
                // A cursor exactly at line.end highlights only an empty line or the text's final
                // line without a trailing line break, so a cursor after a newline belongs to the
                // next line.
                val temp = if (line.start <= cursor && cursor < line.end) {
                    li.currentLineColor
                } else if (cursor != line.end) {
                    li.lineColor
                } else if (line.start == line.end) {
                    li.currentLineColor
                } else if (line.end != line.document.text.length || isLineBreakAt(line.end - 1, line.document.text)) {
                    li.lineColor
                } else {
                    li.currentLineColor
                }
                // Number strings are cached by index; a too-short array grows to twice index+1, so
                // index 5 in a size-4 array gives size 12, and the text is index+1 because
                // numbering starts at 1.
                val list = li.lineTexts.getOrNull(li.lineIndex) ?: run {
                    if (li.lineTexts.size <= li.lineIndex) {
                        val array = arrayOfNulls<String>(2 * (li.lineIndex + 1))
                        li.lineTexts.copyInto(array)
                        li.lineTexts = array
                    }
                    (li.lineIndex + 1).toString().also {
                        li.lineTexts[li.lineIndex] = it
                    }
                }
                val temp2 = list.length
                // The right edge sits at the gutter's inner side, leaving the margin before the
                // content, with the baseline at the renderer's bottom plus its inset.
                val x = li.left() + li.gutterWidth - li.margin
                val y = renderer.bottom() + renderer.inset
                val size = li.textSize
                val textTypeface = li.typeface
                canvas.paint.apply {
                    color = temp
                    textSize = size
                    this.typeface = textTypeface?.typeface
                    textAlign = Paint.Align.RIGHT
                }
                canvas.canvas?.drawText(list, 0, temp2, x, y, canvas.paint)
            }
        }
    }

    override fun end(context: RenderContext, text: SpannedText, canvas: SpanContext) {
    }

    override fun getPriority(): Int {
        return -393209
    }

    override fun onAttach(text: BatchEditable, start: Int, end: Int, flags: Int, sharable: Boolean) {
        // Attaching to any text other than the constructor's text throws.
        if (text === this.text)
            return
        error("This span can't be shared")
    }

    companion object {

        @JvmField val pool = ObjectPool<ResolverInfo>(3)

    }
}
