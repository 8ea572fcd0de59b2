/*
 * Forwards each refresh to collectAndProcess with the constructor's mutex, state, pending queue,
 * flag, delay and owner, plus the given registry, and with ignoreOverlaps set to false.
 */
package app.dispatch

import app.marking.MarkingRunner.collectAndProcess
import java.util.LinkedList
import kotlin.time.Duration

internal class MarkRefresher(private val context: kotlinx.coroutines.sync.Mutex, private val state: MarkerState,
														 private val pending: LinkedList<DirtyMarkData>,
														 private val flag: h7.v_2,
														 private val delay: Duration, private val owner: SpanUpdateContinuation) {

	suspend fun refresh(registry: SpanRegistry) {
		collectAndProcess(context, state, pending, flag, delay, owner, registry, ignoreOverlaps = false)
	}
}
