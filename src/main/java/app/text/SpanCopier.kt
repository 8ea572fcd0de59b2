package app.text

import app.editor.action.TextSpan

/**
 * The setter that span copies during a replace hand each span to, with its range and flags ([update] is the text
 * after the replace): the span goes straight into the open update of [target]'s registry.
 */
class SpanCopier(private val target: SpannedText2, update: CharSequence?) : (Any?, Int, Int, Int) -> Unit {
    override fun invoke(span: Any?, start: Int, end: Int, flags: Int) {
        target.spanRegistry.setSpan(span as TextSpan, start, end, flags)
    }
}
