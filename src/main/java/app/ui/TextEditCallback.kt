package app.ui

import app.cursor.getCaret
import app.cursor.setCursorAt
import app.indent.Indenter
import app.text.EditableText2
import app.text.TextRanges.getLineStart
import app.text.TextRanges.isLineBreakAt

/**
 * What Indenter.onEditEnd leaves to run once a user edit of count characters is over: the indent unit is detected
 * again at the next edit, since the edit may have changed the text's indentation. A typed line break (Enter) gives
 * the new line its indent, and a caret left at the line's start goes after it (where the rest of the line began with a
 * blank, the indent went in behind the caret); when the new line starts with the close of an indent opened on the
 * line above (Enter between `{` and `}`), the close goes to a line of its own, which the indent rules give the
 * close's indent.
 */
class TextEditCallback(val count: Int, val text: EditableText2, val indenter: Indenter) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        indenter.dirty = true
        if (count != 1 || end != start + 1 || !isLineBreakAt(start, text)) return
        val lineStart = end
        if (indenter.collectIndentSpans().any { it.end?.start == lineStart && it.start.start >= getLineStart(start, text) }) {
            text.insert(lineStart, "\n")
            setCursorAt(text, lineStart)
            indenter.isAutoIndentAt(lineStart + 1, indenter.collectIndentSpans())
        }
        indenter.isAutoIndentAt(lineStart, indenter.collectIndentSpans())
        if (text.getCaret()?.absoluteIndex() == lineStart) setCursorAt(text, indenter.scanIndentEnd(lineStart, text))
    }
}
