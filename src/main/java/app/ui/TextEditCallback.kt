package app.ui

import app.indent.Indenter
import app.text.EditableText2

/**
 * What Indenter.onEditEnd leaves to run once a user edit of count characters is over: the indent unit is detected
 * again at the next edit, since the edit may have changed the text's indentation.
 */
class TextEditCallback(val count: Int, val text: EditableText2, val indenter: Indenter) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        indenter.dirty = true
    }
}
