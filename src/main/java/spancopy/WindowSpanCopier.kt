package spancopy

import app.editor.action.CloneableSpan
import app.text.BatchEditable

/**
 * The span setter of a text copy (EditableText2.subSequence, kind 2): the copy gets a clone of each cloneable span
 * (the styles); spans bound to the editor's own text (watchers, cursor, span trees, the indenter) stay with it.
 */
class WindowSpanCopier(private val kind: Int, private val target: BatchEditable) : (Any?, Int, Int, Int) -> Unit {
    override fun invoke(span: Any?, start: Int, end: Int, flags: Int) {
        if (span is CloneableSpan) target.setSpan(span.clone(), start, end, flags)
    }
}
