package app.marking

import app.dispatch.Action
import app.dispatch.BaseSpanRule
import app.dispatch.EndRule
import app.dispatch.KeyedRule
import app.dispatch.MarkingContext
import app.dispatch.SpanUpdateContinuation
import app.dispatch.MatchingRule
import app.dispatch.ParentSpan
import app.dispatch.Priority
import app.dispatch.Rule
import app.dispatch.RuleCallbacks
import app.dispatch.RuleRegistry
import app.dispatch.RuleState
import app.dispatch.RuleState2
import app.dispatch.StartRule
import app.editor.action.TextSpan
import app.grammar.WhileRegion
import app.matching.Precedence
import app.matching.TextMatcher
import java.util.IdentityHashMap
import java.util.LinkedList
import kotlin.time.Duration

/**
 * Marks text line by line. A line is scanned from the rule chain it starts under: at each point the
 * earliest match among the rules registered under the innermost rule (and the end of the region it
 * is in) wins; keyed matches and the stretch each region covers on the line go to the rule spans
 * through the heap's callbacks (applyEdit, moveRange), which place spans through SpanApplier.
 * Transparent keyed rules are reported too but take no text from the others.
 */
object MarkingRunner {
    class Placed(val span: TextSpan, val start: Int, val end: Int)

    private val sinks = IdentityHashMap<RuleState2, MutableList<Placed>>()

    /** The sinks of the passes that report through a TextQueryRunner, by the flow collector its requests carry. */
    private val collectorSinks = IdentityHashMap<Any, MutableList<Placed>>()

    @JvmStatic
    fun sinkOf(state: RuleState2): MutableList<Placed> =
        synchronized(sinks) { sinks[state] ?: state.collector?.let { collectorSinks[it] } }
            ?: throw IllegalStateException("No marking pass runs for $state")

    /**
     * ComposeHelpers.invokeSuspendingStep: marks text[start, end] line by line from parent with the rule spans of
     * state, reporting through runner, and emits to collector an Action for each span placed; returns the chain
     * the text after end starts under.
     */
    @JvmStatic
    suspend fun markRange(
        collector: B7.i, text: String, parent: ParentSpan, start: Int, end: Int, flags: Int, state: RuleState,
        runner: RuleCallbacks<B7.i>,
    ): ParentSpan {
        val registry = RuleRegistry()
        for (rule in state.entries.keys) (rule as BaseSpanRule).registerIn(registry)
        var chain = parent
        var lineStart = start
        while (lineStart <= end) {
            val lineEnd = text.indexOf('\n', lineStart).let { if (it < 0 || it > end) end else it }
            chain = markLineTo(collector, text, lineStart, lineEnd, flags, chain, registry, runner)
            lineStart = lineEnd + 1
        }
        return chain
    }

    /** ComposeHelpers.replaceAsync: marks one line as markRange does; returns the chain the next line starts under. */
    @JvmStatic
    suspend fun markLineTo(
        collector: B7.i, text: String, lineStart: Int, lineEnd: Int, flags: Int, chain: ParentSpan,
        registry: RuleRegistry, runner: RuleCallbacks<B7.i>,
    ): ParentSpan {
        val placed = ArrayList<Placed>()
        synchronized(sinks) { collectorSinks[collector] = placed }
        val next = try {
            scanLine(text, lineStart, lineEnd, chain, registry, runner) { collector }
        } finally {
            synchronized(sinks) { collectorSinks.remove(collector) }
        }
        for (p in placed) collector.emit(Action(p.span, chain.rule, chain.level, p.start, p.end, flags, Priority.HIGH, true))
        return next
    }

    /**
     * Marks the line [lineStart, lineEnd) of text under state; returns the chain the next line
     * starts under and adds the spans the rules placed to placed.
     */
    suspend fun markLine(
        text: String, lineStart: Int, lineEnd: Int, state: ParentSpan,
        registry: RuleRegistry, heap: RuleCallbacks<RuleState2>, placed: MutableList<Placed>,
    ): ParentSpan {
        val ruleState = RuleState2().apply { rule = state; start = lineStart; priority = Priority.HIGH }
        synchronized(sinks) { sinks[ruleState] = placed }
        try {
            return scanLine(text, lineStart, lineEnd, state, registry, heap) { ruleState.rule = it; ruleState }
        } finally {
            synchronized(sinks) { sinks.remove(ruleState) }
        }
    }

    /**
     * The scan of markLine, reporting to callbacks with the target that target(chain) gives for the chain a
     * match is under (the heap with the pass's RuleState2, or a TextQueryRunner with the flow collector).
     */
    suspend fun <T> scanLine(
        text: String, lineStart: Int, lineEnd: Int, state: ParentSpan,
        registry: RuleRegistry, heap: RuleCallbacks<T>, target: (ParentSpan) -> T,
    ): ParentSpan {
            var chain = closeWhileRegions(text, lineStart, lineEnd, state)
            val pieceStart = IdentityHashMap<ParentSpan, Int>()
            var node: ParentSpan? = chain
            while (node != null && node.parent != null) { pieceStart[node] = lineStart; node = node.parent }
            var pos = lineStart
            while (true) {
                val candidates = ArrayList(registry.rulesUnder(chain.rule))
                val region = (chain.rule as? app.dispatch.ContentRule)?.region
                if (region != null) candidates.add(0, region.end)
                var best: Pair<Rule, TextMatcher>? = null
                for (rule in candidates) {
                    if (rule is KeyedRule && rule.transparent) continue
                    val m = matcherOf(rule, text) ?: continue
                    if (!m.find(pos, lineEnd)) continue
                    if (m.end(0) == m.start(0) && rule !is EndRule) continue
                    val b = best
                    if (b == null || m.start(0) < b.second.start(0) ||
                        (m.start(0) == b.second.start(0) && rule is KeyedRule && rule.precedence == Precedence.LENGTH &&
                            b.first is KeyedRule && m.end(0) > b.second.end(0))) {
                        best = rule to m
                    }
                }
                // A region's begin and end text belongs to the level outside it, so transparent rules of that level
                // see it (a CSS block's braces are indent rules as well as the region's bounds).
                val b = best
                val segmentEnd = if (b == null) lineEnd else if (b.first is StartRule) b.second.end(0) else b.second.start(0)
                reportTransparent(text, lineStart, candidates, chain, pos, segmentEnd, heap, target)
                val outer = chain.parent
                if (b != null && b.first is EndRule && outer != null) {
                    reportTransparent(text, lineStart, registry.rulesUnder(outer.rule), outer, b.second.start(0), b.second.end(0), heap, target)
                }
                val (rule, m) = best ?: break
                when (rule) {
                    is KeyedRule -> heap.applyEdit(target(chain), text, chain, rule, lineStart, m)
                    is StartRule -> {
                        chain = ParentSpan(chain, rule.region.scope, chain.level + 1)
                        pieceStart[chain] = m.start(0)
                    }
                    is EndRule -> {
                        heap.moveRange(target(chain), text, chain, null, lineStart, pieceStart.remove(chain) ?: lineStart, m.end(0))
                        chain = chain.parent ?: chain
                    }
                }
                pos = if (m.end(0) > pos) m.end(0) else pos + 1
                if (pos > lineEnd) break
            }
            node = chain
            while (node != null && node.parent != null) {
                heap.moveRange(target(node), text, node, null, lineStart, pieceStart[node] ?: lineStart, lineEnd)
                node = node.parent
            }
            return chain
    }

    /**
     * Takes, under mutex, what the marking pass of state queued in pending and hands it to owner, which writes
     * it into the text (PeriodicSpanFlusher every interval, RenderTextJob once the pass is over). flag, delay,
     * registry and ignoreOverlaps are the caller's own bookkeeping and are not read here.
     */
    @JvmStatic
    suspend fun collectAndProcess(
        mutex: kotlinx.coroutines.sync.Mutex?, state: MarkingContext?, pending: LinkedList<*>?, flag: Any?, delay: Long,
        owner: SpanUpdateContinuation?, registry: Any?, ignoreOverlaps: Boolean,
    ) {
        if (pending == null || owner == null) return
        mutex?.lock(null)
        val items = try {
            synchronized(pending) { ArrayList<Any?>(pending).also { pending.clear() } }
        } finally {
            mutex?.unlock(null)
        }
        if (items.isNotEmpty()) owner.update(state, items)
    }

    /** MarkRefresher's form, with the delay as a Duration. */
    suspend fun collectAndProcess(
        mutex: kotlinx.coroutines.sync.Mutex?, state: MarkingContext?, pending: LinkedList<*>?, flag: Any?, delay: Duration,
        owner: SpanUpdateContinuation?, registry: Any?, ignoreOverlaps: Boolean,
    ) = collectAndProcess(mutex, state, pending, flag, delay.inWholeMilliseconds, owner, registry, ignoreOverlaps)

    /** Reports every match of the transparent keyed rules among rules starting in [from, to) as a keyed match under chain. */
    private suspend fun <T> reportTransparent(
        text: String, lineStart: Int, rules: List<Rule>, chain: ParentSpan, from: Int, to: Int, heap: RuleCallbacks<T>, target: (ParentSpan) -> T,
    ) {
        val lineEnd = text.indexOf('\n', to).let { if (it < 0) text.length else it }
        for (rule in rules) {
            if (rule !is KeyedRule || !rule.transparent) continue
            val m = rule.matcher2(text)
            var start = from
            // A match starts in [from, to) and may run on past it (an HTML tag is a tag region's begin, content and end).
            while (m.find(start, lineEnd) && m.start(0) < to && m.end(0) > m.start(0)) {
                heap.applyEdit(target(chain), text, chain, rule, lineStart, m)
                start = m.end(0)
            }
        }
    }

    private fun matcherOf(rule: Rule, text: String): TextMatcher? = when (rule) {
        is MatchingRule -> rule.matcher2(text)
        is StartRule -> (rule.region as? WhileRegion)?.begin?.pattern?.matcher(text) ?: rule.pattern.matcher(text)
        else -> null
    }

    /** A while region whose while pattern does not match at the line start ends there, with all inside it. */
    @JvmStatic
    fun closeWhileRegions(text: String, lineStart: Int, lineEnd: Int, state: ParentSpan): ParentSpan {
        val chain = generateSequence(state) { it.parent }.toList().asReversed()
        for (node in chain) {
            val region = (node.rule as? app.dispatch.ContentRule)?.region as? WhileRegion ?: continue
            if (!region.whileRule.pattern.matcher(text).lookingAt(lineStart, lineEnd)) return node.parent!!
        }
        return state
    }
}
