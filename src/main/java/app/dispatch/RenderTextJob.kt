/*
 * Renders a slice of text into marks while a background coroutine on Dispatchers.IO drains the
 * shared span list through processSpanStream. The foreground collects the text source's output
 * into a MarkRefresher that shares the mutex, marking context and span list with that job. It then
 * runs collectAndProcess once more with its final flag set, and cancels the job only after that.
 */
package app.dispatch

import A0.C1_2
import app.core.ServiceDispatcher
import app.marking.MarkingRunner.collectAndProcess
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CoroutineScope.renderTextJob(
    text: String,
    style: ParentSpan,
    startIndex: Int,
    endIndex: Int,
    flags: Int,
    registry: RuleState,
    cache: RuleSpanHandler<RequestState>,
    timeoutMillis: Long,
    context: kotlinx.coroutines.sync.Mutex,
    markerState: MarkingContext,
    spans: LinkedList<Any>,
    state: Any,
    dispatcher: SpanUpdateContinuation,
) {
    val job: Job = launch(Dispatchers.IO) {
        processSpanStream(timeoutMillis, dispatcher, markerState, context, state, spans)
    }
    @Suppress("UNCHECKED_CAST") val refresher = MarkRefresher(context, markerState, spans as LinkedList<DirtyMarkData>, state as h7.v_2, timeoutMillis.milliseconds, dispatcher)
    val source = TextSource(
        text = text,
        style = style,
        startIndex = startIndex,
        endIndex = endIndex,
        flags = flags,
        registry = registry,
        cache = ServiceDispatcher(cache),
    )
    // run the text source and hand everything it produces to the refresher
    B7.j_2(1, source).collect(C1_2(2, refresher))
    collectAndProcess(context, markerState, spans, state, timeoutMillis, dispatcher, null, true)
    // Cancelling only after the final pass keeps the background consumer running while the last
    // spans are handled.
    job.cancel(null)
}
