package app.dispatch

import app.core.ServiceDispatcher
import app.marking.MarkingRunner
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow block of renderTextJob: marks text[startIndex, endIndex] from style with the rule spans of registry,
 * reporting through cache, and emits what it places to the flow's collector (MarkingRunner.markRange).
 */
internal class TextSource(
    val text: String,
    val style: ParentSpan,
    val startIndex: Int,
    val endIndex: Int,
    val flags: Int,
    val registry: RuleState,
    val cache: ServiceDispatcher,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val sink = collector as? B7.i ?: object : B7.i {
            override suspend fun emit(value: Any?) = collector.emit(value)
        }
        MarkingRunner.markRange(sink, text, style, startIndex, endIndex, flags, registry, TextQueryRunner(cache))
    }
}
