package app.indent

import app.chars.isBlank
import app.text.TextRanges.getLineStart

/**
 * Called with the offset of a deleted blank once the edit is over (IndentMode.NORMAL, auto delete indent): a blank
 * deleted in a line's indent takes the rest of its indent unit with it, back to the unit boundary before it.
 */
class IndentLambda(val indenter: Indenter, val checkNewLine: Boolean) : (Any?, Any?) -> Unit {
    override fun invoke(start: Any?, end: Any?) {
        val at = start as Int
        val lineStart = getLineStart(at, indenter.text)
        val inIndent = (lineStart until at).all { indenter.text.buffer.charAt(it).isBlank() }
        if (!checkNewLine && inIndent && (at - lineStart) % indenter.indentUnit.length != 0) indenter.unindentAt(at, true)
    }
}
