package app.dispatch

/**
 * Takes what a marking pass collected (MarkingRunner.collectAndProcess hands it the queued items of the pass)
 * and writes it into the text of the state.
 */
fun interface SpanUpdateContinuation {
    suspend fun update(state: MarkingContext?, items: List<Any?>)
}

/** PeriodicSpanFlusher's name for the same callback. */
typealias FlushCallback = SpanUpdateContinuation

/** The locals slot type of ProcessSpansContinuation (collectAndProcess's frame); no member is called. */
class MarkingSession

/** What MarkRefresher.refresh is given and hands on to collectAndProcess as its registry; no member is called. */
class SpanRegistry

/** The listener ParseCoroutine hands processWindowsSuspend: the rule-span callbacks the marking reports to. */
interface ResultHandler : RuleSpanHandler<RequestState>

/**
 * RenderTextJob's consumer on the IO pool: flushes the queued spans every timeoutMillis, as PeriodicSpanFlusher
 * does, until the job is cancelled.
 */
internal suspend fun kotlinx.coroutines.CoroutineScope.processSpanStream(
    timeoutMillis: Long, dispatcher: SpanUpdateContinuation, markerState: MarkingContext, context: kotlinx.coroutines.sync.Mutex, state: Any,
    spans: java.util.LinkedList<Any>,
) = PeriodicSpanFlusher(timeoutMillis, dispatcher, markerState, context, state as h7.v_2, spans).invoke(this)
