package app.cursor

import android.content.ClipboardManager
import android.content.Context
import app.text.Affinity
import app.text.BatchEditable
import app.text.ClipData
import app.text.EditableText2
import app.text.TextIndex
import text.rendering.block.RenderContext
import text.rendering.block.TextRenderer

// Cursor, selection, boundaries and clipboard of a text, through its first CursorSpan.

/** No selection ranges. */
@JvmField
val EMPTY_RANGES = emptyArray<n7.g_2>()

/** The context whose clipboard copy and paste use; without one they use a clipboard of their own. */
var clipboardContext: Context? = null
private var ownClip: ClipData? = null

private fun BatchEditable.cursorSpan(): CursorSpan? = getFirstSpanOfType(CursorSpan::class.java) as CursorSpan?

private fun BatchEditable.cursorSpans(): List<CursorSpan> =
    getAllSpans(CursorSpan::class.java).asIterable().map { it as CursorSpan }

/** The caret (the focus edge of the cursor), or null without an attached cursor. */
fun cursorOf(text: BatchEditable): TextIndex? = text.cursorSpan()?.takeIf { it.range != null }?.let { TextIndex(it.focusOffset) }

fun BatchEditable.getCaret(): TextIndex? = cursorOf(this)

fun BatchEditable.getSelectionStart(): TextIndex? = cursorSpan()?.startPosition

fun BatchEditable.getSelectionEnd(): TextIndex? = cursorSpan()?.endPosition

fun isCursorActive(text: BatchEditable): Boolean = text.cursorSpan()?.range != null

/** Selects start..end (encoded TextIndex values), creating the cursor when the text has none. */
fun BatchEditable.setSelection(start: Int, end: Int, trackFocus: Boolean) {
    (cursorSpan() ?: CursorSpan(this)).setSelection(start, end, trackFocus)
}

fun setCursor(text: BatchEditable, index: Int) = text.setSelection(index, index, true)

fun setCursorAt(text: BatchEditable, offset: Int) = setCursor(text, TextIndex.applyAffinity(offset, Affinity.DOWNSTREAM))

fun placeCursor(text: BatchEditable, index: Int) = setCursor(text, index)

/** Puts the caret back where cursorOf found it. */
fun applyCursor(text: BatchEditable, cursor: TextIndex?) {
    if (cursor != null) setCursor(text, cursor.index)
}

fun selectAll(text: BatchEditable) = text.setSelection(
    TextIndex.applyAffinity(0, Affinity.DOWNSTREAM), TextIndex.applyAffinity(text.length, Affinity.DOWNSTREAM), true,
)

private fun move(text: BatchEditable, direction: Direction) {
    val cursors = text.cursorSpans()
    if (cursors.isEmpty()) placeCursor(text, TextIndex.applyAffinity(0, Affinity.DOWNSTREAM))
    else cursors.forEach { it.moveCursor(direction) }
}

fun moveCursorLeft(text: BatchEditable) = move(text, Direction.LEFT)
fun moveCursorRight(text: BatchEditable) = move(text, Direction.RIGHT)
fun moveCursorUp(text: BatchEditable) = move(text, Direction.UP)
fun moveCursorDown(text: BatchEditable) = move(text, Direction.DOWN)

/** The selected range start..end as visual ranges; one range, empty for a caret. */
fun getVisualRanges(start: Int, end: Int, text: BatchEditable): Array<n7.g_2> {
    val s = TextIndex.absoluteIndex(start)
    val e = TextIndex.absoluteIndex(end)
    return arrayOf(n7.g_2(minOf(s, e), maxOf(s, e) - 1, 1))
}

/** Replaces the selection (or inserts at the caret) with the string and puts the caret after it. */
fun insertText(text: EditableText2, string: String) {
    val cursor = text.cursorSpan()
    if (cursor?.range == null) {
        text.insert(0, string)
        setCursorAt(text, string.length)
        return
    }
    val (start, end) = selectionOf(cursor)
    text.replace(start, end, string)
    setCursorAt(text, start + string.length)
}

/** The cursor's selection as (start, end), the smaller offset first. */
private fun selectionOf(cursor: CursorSpan): Pair<Int, Int> {
    val a = TextIndex.absoluteIndex(cursor.startOffset)
    val b = TextIndex.absoluteIndex(cursor.endOffset)
    return minOf(a, b) to maxOf(a, b)
}

/** Deletes start..end of the cursor's text. */
fun removeSpanAt(cursor: CursorSpan, start: Int, end: Int) {
    (cursor.text as EditableText2).delete(start, end)
    setCursorAt(cursor.text, start)
}

/** Deletes the cursor's selection. */
fun removeCurrentSpan(cursor: CursorSpan) {
    val (start, end) = selectionOf(cursor)
    removeSpanAt(cursor, start, end)
}

private fun selectedText(text: BatchEditable): String? {
    val cursor = text.cursorSpan() ?: return null
    if (cursor.range == null || !cursor.hasSelection()) return null
    val (start, end) = selectionOf(cursor)
    return text.toString().substring(start, end)
}

private fun setClip(clip: ClipData) {
    val manager = clipboardContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    if (manager != null) manager.setPrimaryClip(android.content.ClipData.newPlainText("text", clip.text))
    else ownClip = clip
}

private fun getClip(): ClipData? {
    val manager = clipboardContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        ?: return ownClip
    val item = manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0) ?: return null
    return ClipData(item.text ?: return null)
}

/** Puts the selected text on the clipboard; nothing without a selection. */
fun copySelection(text: BatchEditable) {
    selectedText(text)?.let { setClip(ClipData(it)) }
}

fun cutSelection(text: EditableText2) {
    val cursor = text.cursorSpan() ?: return
    val selected = selectedText(text) ?: return
    setClip(ClipData(selected))
    removeCurrentSpan(cursor)
}

/** Replaces the selection with the clipboard's text, once, and puts the caret after it. */
fun pasteFromClipboard(text: EditableText2) {
    val clip = getClip() ?: return
    val cursor = text.cursorSpan() ?: return
    if (cursor.range == null) return
    val (start, end) = selectionOf(cursor)
    val firstIteration = h7.s_2().also { it.f = true }
    PasteOrDelimiterAction(firstIteration, text, clip, 0).g(start, end)
    setCursorAt(text, start + clip.text.length)
}

/** The next caret position after the offset (an encoded TextIndex). */
fun getNextBoundary(context: RenderContext, text: BatchEditable, offset: Int): Int =
    TextIndex.applyAffinity(minOf(TextIndex.absoluteIndex(offset) + 1, text.length), Affinity.DOWNSTREAM)

fun getPreviousBoundary(context: RenderContext, text: BatchEditable, offset: Int): Int =
    TextIndex.applyAffinity(maxOf(TextIndex.absoluteIndex(offset) - 1, 0), Affinity.DOWNSTREAM)

fun measureOffsetX(line: TextRenderer?, text: BatchEditable, offset: Int): Float = line?.getPosition(offset)?.x ?: 0f

/** The offset on the line above, nearest to goalX (or the offset's own x); the text's start on the first line. */
fun findOffsetForward(context: RenderContext, text: BatchEditable, offset: Int, goalX: Float?): Int {
    val line = context.getLayout(text, offset) ?: return offset
    val x = goalX ?: measureOffsetX(line, text, offset)
    val above = line.previous as? TextRenderer ?: return TextIndex.applyAffinity(0, Affinity.DOWNSTREAM)
    return above.getOffsetForX(x)
}

/** The offset on the line below, nearest to goalX (or the offset's own x); the text's end on the last line. */
fun findOffsetBackward(context: RenderContext, text: BatchEditable, offset: Int, goalX: Float?): Int {
    val line = context.getLayout(text, offset) ?: return offset
    val x = goalX ?: measureOffsetX(line, text, offset)
    val below = line.next as? TextRenderer ?: return TextIndex.applyAffinity(text.length, Affinity.DOWNSTREAM)
    return below.getOffsetForX(x)
}
