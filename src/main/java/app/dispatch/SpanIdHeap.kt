/*
 * The class keeps one mutable list used in two ways: as BaseSpanRule handlers for the
 * RuleSpanHandler events and as an Int binary heap for add and pollMin. Each event override
 * forwards its arguments unchanged to a runHandlers helper. Each helper walks the list in order,
 * casting every entry to BaseSpanRule, and stops at the first rule whose callback returns true.
 * Every helper returns true no matter how the loop ended. The heap methods cast entries to Int, so
 * running either group on a list filled by the other throws ClassCastException.
 */
package app.dispatch

import app.pattern.PatternCollector
import app.pattern.PatternVisitor
import app.runtime.raiseError
import app.state.EditState
import app.state.ScanState

class SpanIdHeap(
    val spans: MutableList<Any> = mutableListOf()
) : RuleSpanHandler<RequestState> {

    // No rule reacts to this event, so none of them can end the loop early.
    suspend fun runHandlersNoop(
        x: RequestState, s: String, i0: ParentSpan,
        b: PatternCollector, i: Int, k: ScanState
    ): Boolean {
        for (h in spans) {
            // The cast still runs on every entry, so a list holding anything other than
            // BaseSpanRule throws here even though no rule method is called.
            h as BaseSpanRule
        }
        return true
    }

    // No rule reacts to this event, so none of them can end the loop early.
    suspend fun runHandlersNoopB(
        x: RequestState, s: String, i0: ParentSpan,
        b: PatternCollector, i: Int, k: ScanState
    ): Boolean {
        for (h in spans) {
            h as BaseSpanRule
        }
        return true
    }

    suspend fun runHandlersIntPair(
        x: RequestState, s: String, i0: ParentSpan,
        c: PatternVisitor, i: Int, i1: Int, i2: Int
    ): Boolean {
        for (h in spans) {
            val rule = h as BaseSpanRule
            // Order matters: once a rule's onMoveRange returns true, the rules after it never see
            // this event.
            if (rule.onMoveRange(x, s, i0, c, i, i1, i2)
            ) break
        }
        // True is returned whether or not some rule claimed the event, so callers cannot tell the
        // two outcomes apart from this value.
        return true
    }

    // No rule reacts to this event, so none of them can end the loop early.
    suspend fun runHandlersIntPairB(
        x: RequestState, s: String, i0: ParentSpan,
        b: PatternCollector, i: Int, i1: Int, i2: Int
    ): Boolean {
        for (h in spans) {
            h as BaseSpanRule
        }
        return true
    }

    suspend fun runHandlersDualSink(
        x: RequestState, s: String, i0: ParentSpan,
        b: PatternCollector, i: Int, k: ScanState,
        k1: ScanState
    ): Boolean {
        for (h in spans) {
            val rule = h as BaseSpanRule
            // Both ScanState arguments go to each rule, and the first true result stops the walk.
            if (rule.onSwapRange(x, s, i0, b, i, k, k1)
            ) break
        }
        return true
    }

    suspend fun runHandlers(
        x: RequestState, s: String, i0: ParentSpan,
        c: PatternVisitor, i: Int, k: ScanState
    ): Boolean {
        for (h in spans) {
            val rule = h as BaseSpanRule
            if (rule.onReplaceAt(x, s, i0, c, i, k)
            ) break
        }
        return true
    }

    suspend fun runHandlersShort(
        x: RequestState, s: String, w: RootRule, i: Int
    ): Boolean {
        for (h in spans) {
            val rule = h as BaseSpanRule
            // This event carries no ParentSpan, so rules receive only the RootRule and the index.
            if (rule.onDeleteRange(x, s, w, i)
            ) break
        }
        return true
    }

    suspend fun runHandlersWithSink(
        x: RequestState, s: String, i0: ParentSpan,
        x0: KeyedRule, i: Int, n: ScanState
    ): Boolean {
        for (h in spans) {
            val rule = h as BaseSpanRule
            if (rule.onApplyEdit(x, s, i0, x0, i, n)
            ) break
        }
        return true
    }

    suspend fun runHandlersPlain(
        x: RequestState, s: String, i0: ParentSpan,
        c: PatternVisitor, i: Int, k: ScanState
    ): Boolean {
        for (h in spans) {
            val rule = h as BaseSpanRule
            if (rule.onInsertAt(x, s, i0, c, i, k)
            ) break
        }
        return true
    }

    override suspend fun replaceWithBounds(
        stateMachine: RequestState, programHeap: String,
        predecessor: ParentSpan, transitionTable: PatternCollector,
        currentState: Int, stateIndex: ScanState
    ): Boolean {
        // replaceWithBounds and removeWithBounds both go to handlers that only cast entries and
        // call no rule method.
        return runHandlersNoopB(stateMachine, programHeap, predecessor,
            transitionTable, currentState, stateIndex)
    }

    override suspend fun removeWithBounds(
        stateMachine: RequestState, programHeap: String,
        predecessor: ParentSpan, transitionTable: PatternCollector,
        currentState: Int, stateIndex: ScanState
    ): Boolean {
        return runHandlersNoop(stateMachine, programHeap, predecessor,
            transitionTable, currentState, stateIndex)
    }

    override suspend fun moveRange(
        stateMachine: RequestState, programHeap: String,
        predecessor: ParentSpan, transitionTable: PatternVisitor,
        currentState: Int, stateIndex: Int, instructionPointer: Int
    ): Boolean {
        return runHandlersIntPair(stateMachine, programHeap, predecessor,
            transitionTable, currentState, stateIndex, instructionPointer)
    }

    override suspend fun updateRange(
        stateMachine: RequestState, programHeap: String,
        predecessor: ParentSpan, transitionTable: PatternCollector,
        currentState: Int, stateIndex: Int, instructionPointer: Int
    ): Boolean {
        return runHandlersIntPairB(stateMachine, programHeap, predecessor,
            transitionTable, currentState, stateIndex, instructionPointer)
    }

    override suspend fun swapRange(
        stateMachine: RequestState, programHeap: String,
        predecessor: ParentSpan, transitionTable: PatternCollector,
        currentState: Int, stateIndex: ScanState, bytecodeOffset: ScanState
    ): Boolean {
        return runHandlersDualSink(stateMachine, programHeap, predecessor,
            transitionTable, currentState, stateIndex, bytecodeOffset)
    }

    override suspend fun replaceAt(
        stateMachine: RequestState, programHeap: String,
        predecessor: ParentSpan, transitionTable: PatternVisitor,
        currentState: Int, stateIndex: ScanState
    ): Boolean {
        return runHandlers(stateMachine, programHeap, predecessor,
            transitionTable, currentState, stateIndex)
    }

    override suspend fun insertAt(
        stateMachine: RequestState, programHeap: String,
        predecessor: ParentSpan, transitionTable: PatternVisitor,
        currentState: Int, stateIndex: ScanState
    ): Boolean {
        return runHandlersPlain(stateMachine, programHeap, predecessor,
            transitionTable, currentState, stateIndex)
    }

    override suspend fun deleteRange(
        stateMachine: RequestState, programHeap: String,
        transitionTable: RootRule, currentState: Int
    ): Boolean {
        return runHandlersShort(stateMachine, programHeap,
            transitionTable, currentState)
    }

    override suspend fun applyEdit(
        stateMachine: RequestState, programHeap: String,
        predecessor: ParentSpan, transitionTable: KeyedRule,
        currentState: Int, stateIndex: EditState
    ): Boolean {
        // The EditState is passed where runHandlersWithSink expects a ScanState, which compiles
        // only because EditState is a ScanState.
        return runHandlersWithSink(stateMachine, programHeap, predecessor,
            transitionTable, currentState, stateIndex)
    }

    // Inserts into a binary heap whose largest value sits at index 0; a value equal
    // to the first or last entry is skipped.
    fun add(element: Int) {
        // Only the first and last entries are checked, so a value equal to an entry in the middle
        // of the heap is still inserted.
        if (spans.isNotEmpty() && ((spans[0] as Int) == element || (spans[spans.size - 1] as Int) == element)) return
        var k = spans.size
        // Appending grows the list by one, and the loop below overwrites that slot with the right
        // value.
        spans.add(element)
        while (k > 0) {
            // (k + 1) >>> 1 - 1 is the parent index (k - 1) / 2; for example, k = 4 gives 1 and k
            // = 2 gives 0.
            val parent = (k + 1).ushr(1) - 1
            val e = spans[parent] as Int
            // Sifting up stops at a parent that is greater than or equal to the new value, so
            // equal values stay below their parent. Example: adding 8 to [9, 5, 7] moves 5 to
            // index 3 and stops under 9, which gives [9, 8, 7, 5].
            if (element <= e) break
            spans[k] = e
            k = parent
        }
        spans[k] = element
    }

    // Removes the value at the top of the heap together with all its duplicates and returns it.
    fun pollMin(): Int {
        // An empty list goes to raiseError before index 0 is read.
        if (spans.size <= 0) raiseError("Set is empty")
        val result = spans[0] as Int
        // Example: for [9, 9, 4], the first pass leaves [9, 4], the second leaves [4], and the
        // loop ends because 4 is not 9, so the method returns 9.
        while (spans.isNotEmpty() && (spans[0] as Int) == result) {
            // Moving the last entry to the root and then dropping the tail removes the old top;
            // with a single entry, that entry is copied onto itself and then removed.
            spans[0] = spans.last()
            spans.removeAt(spans.size - 1)
            if (spans.size > 0) {
                val x = spans[0] as Int
                // Only indices below size / 2 have a left child, so sifting down ends there.
                val limit = spans.size.ushr(1)
                var k = 0
                while (k < limit) {
                    // Infix shl binds more loosely than +, so c is (k + 1) * 2, the right child,
                    // and cj is the left child.
                    val c = k + 1 shl 1
                    val cj = c - 1
                    var child = spans[cj] as Int
                    // The right child is used only when it exists and is strictly larger than the
                    // left.
                    if (c < spans.size &&
                        (spans[c] as Int) > child
                    ) {
                        // If the larger right child is not above x, x already sits correctly and
                        // sifting stops.
                        if ((spans[c] as Int) > x) {
                            child = spans[c] as Int
                        } else break
                        spans[k] = child
                        spans[c] = x
                        k = c
                        continue
                    }
                    // Equal children do not swap, so x stops above children that equal it.
                    if (child <= x) break
                    spans[k] = child
                    spans[cj] = x
                    k = cj
                }
            }
        }
        return result
    }
}
