package app.text

import app.editor.action.EditListener

/**
 * Tells each edit listener that comes with inserted text about the edit, before it happens, as the
 * text's own listeners are told.
 */
class SpanShiftTracker(
    private val text: EditableText2,
    private val start: Int,
    private val before: Int,
    private val after: Int,
) : (Any?, Int, Int, Int) -> Unit {
    override fun invoke(span: Any?, spanStart: Int, spanEnd: Int, flags: Int) {
        (span as? EditListener)?.onTextEdited(text, start, before, after)
    }
}
