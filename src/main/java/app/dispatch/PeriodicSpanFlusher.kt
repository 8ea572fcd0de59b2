/*
 * Runs as a suspend function that, once started, loops forever: it sleeps for intervalMillis and
 * then passes the mutex, marker state, span list, flag, interval and callback to
 * collectAndProcess, with null and false as the last two arguments.
 */
package app.dispatch

import app.marking.MarkingRunner.collectAndProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.LinkedList

// Waits one interval before each pass and never stops on its own.
class PeriodicSpanFlusher(
    private val intervalMillis: Long,
    private val scope: FlushCallback,
    private val exporter: MarkerState,
    private val channel: kotlinx.coroutines.sync.Mutex,
    private val flag: h7.v_2,
    private val spans: LinkedList<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        while (true) {
            // delay is cancellable, so cancelling the coroutine that runs this object is what ends
            // the loop.
            delay(intervalMillis)
            collectAndProcess(
                channel, exporter, spans, flag,
                intervalMillis, scope, null, false
            )
        }
    }
}
