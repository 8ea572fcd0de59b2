package A0

import app.dispatch.MarkRefresher
import app.dispatch.SpanRegistry
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector by kind: 2 (renderTextJob) has the MarkRefresher write out what the marking queued at each item. */
internal class C1_2(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (target as MarkRefresher).refresh(SpanRegistry())
        }
    }
}
