/*
 * Forwards rule callbacks to a ServiceDispatcher and attaches one reusable RequestState to each
 * call. Every callback fills the request with the owner, span, index and a fixed priority, awaits
 * the matching engine method, clears the request and returns the engine's Boolean. Because the one
 * request is shared, calls must not overlap: a call started while another is suspended would
 * overwrite the owner and index that the first call is still using.
 */
package app.dispatch

import app.core.ServiceDispatcher
import app.grammar.Region

internal class TextQueryRunner(private val engine: ServiceDispatcher) : RuleCallbacks<B7.i> {

    /**
     * The request is built once per runner with start = -1 and HIGH priority. Because assign sets
     * the priority on every call, that initial priority only holds before the first callback.
     */
    private val request: RequestState = RequestState().apply { start = -1; priority = Priority.HIGH }

    override suspend fun replaceAt(owner: B7.i, state: String, span: ParentSpan, cacheKey: KeyedSpanRule?, index: Int, query: SpanQuery): Boolean {
        // The KeyedSpanRule and RuleReference callbacks (replaceAt, moveRange, applyEdit,
        // insertAt) run at HIGH priority. The Region-keyed and root-rule callbacks run at LOW.
        request.assign(owner, span, index, Priority.HIGH)
        val result = engine.replaceAt(request, state, span, cacheKey, index, query)
        // If the engine call throws, this clear is skipped, and the request keeps the values
        // assigned above until the next call reassigns them.
        request.clear()
        return result
    }

    override suspend fun moveRange(owner: B7.i, state: String, span: ParentSpan, cacheKey: KeyedSpanRule?, index: Int, from: Int, to: Int): Boolean {
        request.assign(owner, span, index, Priority.HIGH)
        val result = engine.moveRange(request, state, span, cacheKey, index, from, to)
        request.clear()
        return result
    }

    override suspend fun swapRange(owner: B7.i, state: String, span: ParentSpan, cacheKey: Region?, index: Int, query: PatternQuery, fallback: PatternQuery): Boolean {
        // LOW priority, as in the other Region-keyed callbacks below.
        request.assign(owner, span, index, Priority.LOW)
        val result = engine.swapRange(request, state, span, cacheKey, index, query, fallback)
        request.clear()
        return result
    }

    override suspend fun updateRange(owner: B7.i, state: String, span: ParentSpan, cacheKey: Region?, index: Int, from: Int, to: Int): Boolean {
        request.assign(owner, span, index, Priority.LOW)
        val result = engine.updateRange(request, state, span, cacheKey, index, from, to)
        request.clear()
        return result
    }

    override suspend fun removeWithBounds(owner: B7.i, state: String, span: ParentSpan, cacheKey: Region?, index: Int, query: PatternQuery): Boolean {
        request.assign(owner, span, index, Priority.LOW)
        val result = engine.removeWithBounds(request, state, span, cacheKey, index, query)
        request.clear()
        return result
    }

    override suspend fun replaceWithBounds(owner: B7.i, state: String, span: ParentSpan, cacheKey: Region?, index: Int, query: PatternQuery): Boolean {
        request.assign(owner, span, index, Priority.LOW)
        val result = engine.replaceWithBounds(request, state, span, cacheKey, index, query)
        request.clear()
        return result
    }

    override suspend fun deleteRange(owner: B7.i, state: String, span: RootRule, index: Int): Boolean {
        // The root-rule form has no ParentSpan, so the request is assigned a null span.
        request.assign(owner, null, index, Priority.LOW)
        val result = engine.deleteRange(request, state, span, index)
        request.clear()
        return result
    }

    override suspend fun applyEdit(owner: B7.i, state: String, span: ParentSpan, cacheKey: RuleReference, index: Int, query: SpanQuery): Boolean {
        request.assign(owner, span, index, Priority.HIGH)
        val result = engine.applyEdit(request, state, span, cacheKey, index, query)
        request.clear()
        return result
    }

    override suspend fun insertAt(owner: B7.i, state: String, span: ParentSpan, cacheKey: KeyedSpanRule?, index: Int, query: SpanQuery): Boolean {
        request.assign(owner, span, index, Priority.HIGH)
        val result = engine.insertAt(request, state, span, cacheKey, index, query)
        request.clear()
        return result
    }

    // The names the suspension frames (TrimContinuation, FilterContinuation, ...) resume these calls by.
    suspend fun searchHighPriority(owner: B7.i, state: String, span: ParentSpan, cacheKey: KeyedSpanRule?, index: Int, query: SpanQuery) = replaceAt(owner, state, span, cacheKey, index, query)
    /**
     * Each alias calls its override with the arguments unchanged, so changing an override changes
     * its alias too; for example, searchHighPriorityWindow runs moveRange at HIGH priority.
     */
    suspend fun searchHighPriorityWindow(owner: B7.i, state: String, span: ParentSpan, cacheKey: KeyedSpanRule?, index: Int, from: Int, to: Int) = moveRange(owner, state, span, cacheKey, index, from, to)
    suspend fun searchLowPriorityPair(owner: B7.i, state: String, span: ParentSpan, cacheKey: Region?, index: Int, query: PatternQuery, fallback: PatternQuery) = swapRange(owner, state, span, cacheKey, index, query, fallback)
    suspend fun searchLowPriorityWindow(owner: B7.i, state: String, span: ParentSpan, cacheKey: Region?, index: Int, from: Int, to: Int) = updateRange(owner, state, span, cacheKey, index, from, to)
    suspend fun searchLowPriorityRange(owner: B7.i, state: String, span: ParentSpan, cacheKey: Region?, index: Int, query: PatternQuery) = removeWithBounds(owner, state, span, cacheKey, index, query)
    /**
     * searchLow maps to replaceWithBounds, not to removeWithBounds, which searchLowPriorityRange
     * uses.
     */
    suspend fun searchLow(owner: B7.i, state: String, span: ParentSpan, cacheKey: Region?, index: Int, query: PatternQuery) = replaceWithBounds(owner, state, span, cacheKey, index, query)
    suspend fun searchWithSpec(owner: B7.i, state: String, span: RootRule, index: Int) = deleteRange(owner, state, span, index)
    suspend fun searchHighWithSpan(owner: B7.i, state: String, span: ParentSpan, cacheKey: RuleReference, index: Int, query: SpanQuery) = applyEdit(owner, state, span, cacheKey, index, query)
    /**
     * searchHighAlt and searchHighPriority take the same parameters but reach different engine
     * methods: insertAt and replaceAt.
     */
    suspend fun searchHighAlt(owner: B7.i, state: String, span: ParentSpan, cacheKey: KeyedSpanRule?, index: Int, query: SpanQuery) = insertAt(owner, state, span, cacheKey, index, query)
}
