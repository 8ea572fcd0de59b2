package app.spans

import B7.J_2
import B7.j_2
import B7.r_2
import filterset.FilterSet
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import state.StateObserver
import spanspec.SpanSpec

// Observes every filter that matches the spec and collects their merged updates into the target.
class FilterSpansJob(
    private val filters: FilterSet,
    private val spec: SpanSpec,
    private val target: ConstraintsListener,
) {
    suspend fun run() {
        // one flow per matching filter, merged into a single stream
        val filterFlows = filters.items
            .filter { it.matches(spec) }
            .map { callbackFlow<Any?> { StateObserver(it)(this) }.buffer(-2, BufferOverflow.SUSPEND) }
        // The merge call takes an array, so the filtered sequence of per-filter flows is copied
        // into one first.
        val flows: Array<Flow<*>> = filterFlows.toList().toTypedArray()
        val merged: Flow<*> = J_2.f(j_2(2, flows))
        merged.collect(r_2(target, 7, spec))
    }
}
