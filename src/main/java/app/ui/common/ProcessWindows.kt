package app.ui.common

import app.dispatch.BaseSpanRule
import app.dispatch.ParentSpan
import app.dispatch.ResultHandler
import app.dispatch.RuleRegistry
import app.dispatch.RuleState
import app.marking.MarkingRunner
import app.text.BatchEditable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * ParseCoroutine's marking of a ManagedSpan's text: after waiting interval ms it marks the whole text anew, line by
 * line, with the rule spans of options, reporting to listener, on dispatcher when it is one, and puts the spans the
 * rules placed on the text.
 */
suspend fun processWindowsSuspend(content: BatchEditable, options: RuleState, dispatcher: Any?, interval: Long, listener: ResultHandler) {
    delay(interval)
    val registry = RuleRegistry()
    for (rule in options.entries.keys) (rule as BaseSpanRule).registerIn(registry)
    val text = content.toString()
    val placed = ArrayList<MarkingRunner.Placed>()
    withContext(dispatcher as? CoroutineContext ?: kotlin.coroutines.EmptyCoroutineContext) {
        var chain = ParentSpan.ROOT
        var start = 0
        while (start <= text.length) {
            val end = text.indexOf('\n', start).let { if (it < 0) text.length else it }
            chain = MarkingRunner.markLine(text, start, end, chain, registry, listener, placed)
            start = end + 1
        }
    }
    for (p in placed) content.setSpan(p.span, p.start, p.end, 0)
}
