package app.text

import app.editor.action.TextSpan

/**
 * The setter that span copies hand each span to, with its range and flags. On a [SpannedText2] (during
 * a replace, [update] is the text after it) the span goes straight into the registry's open update;
 * on a [BatchEditable] through its setSpan.
 */
class SpanCopier(private val target: Any, private val update: CharSequence?) : (Any?, Int, Int, Int) -> Unit {
    override fun invoke(span: Any?, start: Int, end: Int, flags: Int) {
        when (target) {
            is SpannedText2 -> target.spanRegistry.setSpan(span as TextSpan, start, end, flags)
            is BatchEditable -> target.setSpan(span as TextSpan, start, end, flags)
        }
    }
}
