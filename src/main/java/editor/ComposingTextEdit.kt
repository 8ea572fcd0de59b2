package editor

import app.cursor.getSelectionEnd
import app.cursor.getSelectionStart
import app.cursor.setCursorAt
import app.editor.action.PlainSpan
import app.text.TextIndex

/**
 * The input method's composing text: replaces the composing region (or else the selection) with the
 * input, marks the input as the new composing region and moves the caret as newCursorPosition says
 * (above 0: from the end of the input, else from its start).
 */
class ComposingTextEdit(
    private val input: CharSequence,
    private val connection: EditorInputConnection,
    private val newCursorPosition: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val editable = connection.editable
        val composing = PlainSpan.INSTANCE
        val start: Int
        val end: Int
        if (editable.containsSpan(composing)) {
            start = editable.getSpanStart(composing)
            end = editable.getSpanEnd(composing)
        } else {
            val selStart = editable.getSelectionStart()?.let { TextIndex.absoluteIndex(it.index) } ?: editable.length
            val selEnd = editable.getSelectionEnd()?.let { TextIndex.absoluteIndex(it.index) } ?: selStart
            start = minOf(selStart, selEnd)
            end = maxOf(selStart, selEnd)
        }
        editable.replace(start, end, input.toString())
        if (input.isEmpty()) editable.removeSpan(composing)
        else editable.setSpan(composing, start, start + input.length, 0)
        val caret = if (newCursorPosition > 0) start + input.length + newCursorPosition - 1 else start + newCursorPosition
        setCursorAt(editable, caret.coerceIn(0, editable.length))
        return null
    }
}
