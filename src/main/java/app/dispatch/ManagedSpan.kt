package app.dispatch

import app.editor.action.EditListener
import app.editor.action.TextSpan
import app.marking.MarkingRunner
import app.text.BatchEditable
import app.text.EditableText2
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * The marking of one text by the rule spans in [heap]: put on the text (MarkerTask), it marks the
 * whole text; after each edit it marks again from the first edited line and stops at the first
 * line past the edit whose starting rule chain is the one it had before, so only what changed is
 * marked anew. Keeps, per line, the chain the line starts under and the spans placed on it.
 */
class ManagedSpan(
    val id: Long,
    @JvmField val marker: BaseRuleMarker?,
    val tag: String,
    val mutex: Mutex,
    val dispatcher: Any?,
    val text: BatchEditable,
    val state: RuleState,
    val delay: Long,
    val heap: SpanIdHeap,
) : TextSpan(), EditListener {
    private val lineStates = ArrayList<ParentSpan>()
    private val lineSpans = ArrayList<MutableList<MarkingRunner.Placed>>()
    private var registry = RuleRegistry()

    /** How many lines the last marking went over; a test reads it to see what an edit re-marked. */
    var lastMarkedLines = 0

    val content get() = text
    val options get() = state
    val interval get() = delay
    val listener get() = heap

    /** The job of a running marking, cancelled when the marking is dropped (UiCallbackLambda kind 1). */
    var job: kotlinx.coroutines.Job? = null

    /** The texts this marking was touched from (UiCallbackLambda kind 1 looks its text up there). */
    val touch = Touch()

    class Touch { val channel = ArrayList<Any?>() }

    override fun getPriority(): Int = 7

    // The text refuses span changes while it reports one, so the marking runs once the report is over.
    override fun onAttach(text: BatchEditable, start: Int, end: Int, flags: Int, flag: Boolean) = text.runWithoutChangeNotify(object : Function0<Any?> {
        override fun invoke(): Any? {
            registry = RuleRegistry()
            for (rule in heap.spans) (rule as BaseSpanRule).registerIn(registry)
            clear()
            val string = text.toString()
            val total = lineCount(string)
            remark(string, total, 0, 0, total)
            return null
        }
    })

    override fun onDetach(text: BatchEditable) = clear()

    override fun onEditBegin(editableText: EditableText2) {}

    override fun onTextEdited(editableText: EditableText2, start: Int, before: Int, after: Int) {}

    override fun onEditEnd(editableText: EditableText2, start: Int, before: Int, after: Int) {
        val string = text.toString()
        val first = lineOf(string, start)
        val newLast = lineOf(string, start + after)
        val total = lineCount(string)
        val delta = total - lineStates.size
        remark(string, total, first, newLast - delta - first + 1, newLast - first + 1)
    }

    private fun clear() {
        lineSpans.forEach { line -> line.forEach { text.removeSpan(it.span) } }
        lineSpans.clear()
        lineStates.clear()
    }

    /** Replaces the records of `oldCount` lines from `first` by `newCount` lines marked anew; [string] is the text, [total] its line count. */
    private fun remark(string: String, total: Int, first: Int, oldCount: Int, newCount: Int) = runBlocking {
        mutex.lock()
        try {
            // The chain the first edited line starts under is what the line before it left, kept in its record.
            var chain = if (first == 0) ParentSpan.ROOT else lineStates.getOrNull(first) ?: ParentSpan.ROOT
            for (i in 0 until oldCount) {
                if (first < lineSpans.size) {
                    lineSpans.removeAt(first).forEach { text.removeSpan(it.span) }
                    lineStates.removeAt(first)
                }
            }
            var line = first
            var start = lineStartOf(string, first)
            lastMarkedLines = 0
            while (line < total) {
                val old = if (line >= first + newCount && line < lineStates.size) lineStates[line] else null
                if (old != null && old == chain) break
                if (line >= first + newCount && line < lineSpans.size) {
                    lineSpans[line].forEach { text.removeSpan(it.span) }
                }
                val end = string.indexOf('\n', start).let { if (it < 0) string.length else it }
                val placed = ArrayList<MarkingRunner.Placed>()
                val next = MarkingRunner.markLine(string, start, end, chain, registry, heap, placed)
                for (p in placed) text.setSpan(p.span, p.start, p.end, 0)
                if (line < first + newCount) {
                    lineStates.add(line, chain)
                    lineSpans.add(line, placed)
                } else {
                    lineStates[line] = chain
                    lineSpans[line] = placed
                }
                lastMarkedLines++
                chain = next
                start = end + 1
                line++
            }
        } finally {
            mutex.unlock()
        }
    }

    private fun lineCount(s: String) = s.count { it == '\n' } + 1

    private fun lineOf(s: String, offset: Int): Int {
        var n = 0
        for (i in 0 until minOf(offset, s.length)) if (s[i] == '\n') n++
        return n
    }

    private fun lineStartOf(s: String, line: Int): Int {
        var start = 0
        repeat(line) { start = s.indexOf('\n', start) + 1 }
        return start
    }

    companion object {
        /**
         * Puts the given rule spans on text (as a RuleEngine finds them there; IndentRulesSpan adds the Indenter when
         * attached) and marks text with them, incrementally from then on; returns the marking span.
         */
        @JvmStatic
        fun attach(text: BatchEditable, rules: List<BaseSpanRule>): ManagedSpan {
            for (rule in rules) if (text.getSpanStart(rule) < 0) text.applySpanToAll(rule, 0)
            val span = ManagedSpan(0L, null, "RuleMarker", Mutex(), null, text, RuleState(true, LinkedHashMap<Any, Any>()),
                100L, SpanIdHeap(ArrayList<Any>(rules)))
            text.applySpanToAll(span, 0)
            return span
        }
    }
}
