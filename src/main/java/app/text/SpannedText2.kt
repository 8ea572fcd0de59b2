/*
 * Keeps a text's characters together with a registry of attached spans, and keeps those spans
 * consistent as spans are set or removed and as ranges of characters are replaced. The characters
 * live either in a fixed string or, when the owning text is an EditableText2, in a StringBuilder
 * whose string form is cached on demand. setSpan and removeSpan change the registry in the same
 * order for non-silent spans. They raise unsafeCount by 2 and open the registry with beginUpdate.
 * They make the change, then normalize every pending entry with adjustAll, which calls
 * normalizeSpan, mergeOverlaps and resolveSpanOverlap. They close the registry with endUpdate,
 * keep only the entries that really changed through getValidSpans, and report those through
 * notifyWatchers and reportSpanChanges. Operations queued with postOperation run only once
 * unsafeCount is back at zero. While reporting is true, non-silent changes throw, so a callback
 * can't change the text it is being told about.
 */
package app.text

import operations.runPendingOperations
import app.editor.action.SpanFactory as SpanMonitor
import app.editor.action.SpanChangeListener as SpanWatcher
import app.editor.action.TextSpan
import span.TransitionSpan
import spanutil.copySpansFrom
import spanutil.hasInclusiveType
import spanutil.includesEnd
import spanutil.includesStart
import spanutil.isSpanBoundaryValid
import spanutil.isStrict
import util.clone
import kotlin.math.max
import kotlin.math.min
import app.text.TextRanges.getLineStart
import app.text.TextRanges.getLineEndOffset
import app.text.TextRanges.indexAfterVerticalTab
import app.text.TextRanges.lastIndexAfterVerticalTab
import app.text.TextRanges.requireValidRangeInText

/**
 * The text passed in is the object every span callback receives. Its type decides whether
 * plainText or builderText holds the characters.
 */
class SpannedText2(@JvmField val text: BatchEditable, initialText: String) {

    /**
     * Exactly one of plainText and builderText is non-null, because both test the same condition
     * in opposite ways. This is why the `!!` on builderText below can't fail.
     */
    val plainText = if (text !is EditableText2) initialText else null
    /**
     * Stays null in the plain-string case. In the builder case, contentString fills it on its
     * first call, and later calls to contentString and textSubstring read from it instead of
     * building a new string.
     */
    var cachedString: String? = null
    val builderText = if (text is EditableText2) StringBuilder(initialText) else null
    /**
     * Registering this object as the registry's listener lets setSpan reach notifyMonitors through
     * registry.listener when a new monitor type is registered.
     */
    @JvmField val spanRegistry: SpanRegistry = SpanRegistry(text).apply { listener = this@SpannedText2 }
    /**
     * Starts at 0 and changes only through setMaxLength, which rejects negative values.
     */
    @JvmField var maxLength = 0

    /**
     * Set by notifyWatchers and reportSpanChanges for the length of their callbacks. While it is
     * set, setSpan and removeSpan throw for any span that isn't silent.
     */
    @JvmField var reporting = false
    /**
     * When true, non-silent setSpan and removeSpan change the registry directly. They skip the
     * lock checks, the update bracket, normalization and reporting.
     */
    @JvmField var skipRegistryLock = false
    /**
     * True only while notifyWatchers loops over the watchers. setSpan uses it so that a newly
     * added silent watcher still gets onSpanAttached during that round.
     */
    var reportingWatchers = false
    /**
     * Each locked change adds 2 on entry and subtracts 2 on exit, so the value is zero only
     * outside every such change. notifyWatchers and reportSpanChanges require it to be above 1.
     */
    var unsafeCount = 0
    /**
     * Queue filled by postOperation. It is passed to runPendingOperations whenever unsafeCount is
     * zero.
     */
    @JvmField val pendingOperations = ArrayList<() -> Unit>()

    fun charAt(index: Int): Char {
        // Reads from whichever store is non-null. An index outside 0 until length throws from the
        // string or the builder.
        return plainText?.get(index) ?: builderText!![index]
    }

    /**
     * The length of the current store. For the builder it is read live rather than from
     * cachedString.
     */
    val length: Int get() = plainText?.length ?: builderText!!.length

    /**
     * Prefers plainText, then cachedString. Only when neither is set does it cut from the builder,
     * and the result is not cached.
     */
    fun textSubstring(startIndex: Int, endIndex: Int) = (plainText ?: cachedString)?.substring(startIndex, endIndex) ?: builderText!!.substring(startIndex, endIndex)

    fun contentString(): String {
        // In the builder case, the first call builds the string and stores it in cachedString.
        // Later calls return that stored string.
        return plainText ?: cachedString ?: builderText!!.toString().also { cachedString = it }
    }

    // Other names the callers use for the members here
    fun length() = length
    fun getText() = contentString()
    fun text() = contentString()
    fun substring(start: Int, end: Int) = textSubstring(start, end)
    fun subSequence(start: Int, end: Int) = textSubstring(start, end)
    fun <T> getSpansMapped(start: Int, end: Int, type: Class<T>) = getTypedSpans(start, end, type)
    fun normalizeAll(text: CharSequence, strict: Boolean) = adjustAll(text, strict)
    /**
     * These three wrappers discard the operation's result and queue it through postOperation, so
     * it runs at once only when no locked change is under way.
     */
    fun addPendingOperation(operation: () -> Any?) = postOperation { operation() }
    fun enqueue(operation: () -> Any?) = postOperation { operation() }
    fun addCallback(operation: () -> Any?) = postOperation { operation() }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= start <= length and 0 <= end <= length. It then
     * filters the registry's entries for the type and wraps the resulting sequence of SpanEntry
     * objects in p7.p_2.
     */
    fun getSpans(start: Int, end: Int, type: Class<*>): p7.p_2 {
        if (start < 0) throw IndexOutOfBoundsException("start $start is negative")
        if (start > length) throw IndexOutOfBoundsException("start $start is greater than the length $length")

        if (end < 0) throw IndexOutOfBoundsException("end $end is negative")
        if (end > length) throw IndexOutOfBoundsException("end $end is greater than the length $length")

        val registry = spanRegistry

        require(start >= 0) { "the start must not be negative" }
        require(end >= 0) { "the end must not be negative" }

        // Object and TextSpan match every span, any other type needs an instance check
        val checkType = type != Any::class.java && type != TextSpan::class.java

        // The first filter keeps entries whose attached range meets the closed range start..end.
        // The third filter then drops entries that only touch the query at one end, unless the
        // query or the entry is empty. Example: a span at 0..5 with a query of 5..8 is dropped. A
        // query of 5..5, or an empty span at 5..5, keeps it.
        return p7.p_2(registry.getSpans(type).asSequence()
            .filter { it.attachedStart <= end && it.attachedEnd >= start }
            .filter { !checkType || type.isInstance(it.span) }
            .filter { start == end || it.attachedStart == it.attachedEnd || (it.attachedEnd != start && it.attachedStart != end) },
            { e: SpanEntry -> e }, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getTypedSpans(start: Int, end: Int, type: Class<T>): p7.p_2 {
        // Wraps the result of getSpans a second time, mapping each SpanEntry to its span with an
        // unchecked cast to T. A type mismatch therefore surfaces only where the caller uses the
        // element.
        return p7.p_2(getSpans(start, end, type), { it: Any? -> (it as SpanEntry).span as T }, 1)
    }

    /**
     * Moves every registered entry after removedLength characters at start were replaced by
     * insertedLength characters. Entries that end before start stay as they are. Entries after the
     * replaced range shift by the change in length. Entries that reach into the replaced range are
     * clamped to its edges as their includesStart and includesEnd results decide. An entry left
     * empty or refused by canExtendSpan is detached.
     */
    fun adjustSpansForReplace(start: Int, removedLength: Int, insertedLength: Int, text: ReplacedText) {
        for (itemInfo in spanRegistry.iteratorForType(Any::class.java).asSequence()) {
            var newItemEnd = itemInfo.attachedEnd

            if (newItemEnd < start) continue

            var newStart = itemInfo.attachedStart

            // These two decide where an endpoint lying inside the replaced range ends up. An
            // included start goes to start, before the inserted text. An included end goes to
            // newEnd, after the inserted text.
            val inclusiveSpanType = includesStart(itemInfo)
            val strict = includesEnd(itemInfo)

            // Example: start 4, removedLength 2, insertedLength 5 gives oldEnd 6, newEnd 9 and
            // delta 3.
            val oldEnd = start + removedLength
            val newEnd = start + insertedLength
            val delta = insertedLength - removedLength

            if (newItemEnd < start) {
                if (newStart == -1 || !canExtendSpan(newStart, newItemEnd, itemInfo.attachedFlags)) {
                    itemInfo.detach()
                    continue
                }

                when (itemInfo.attachedFlags and 0xf) {
                    6 -> {
                        newStart = lastIndexAfterVerticalTab(newStart, text)

                        newItemEnd--

                        if (newItemEnd < newStart) {
                            newItemEnd = newStart
                        }

                        newItemEnd = indexAfterVerticalTab(newItemEnd, text)
                    }

                    5 -> {
                        newStart = getLineStart(newStart, text)

                        newItemEnd--

                        if (newItemEnd < newStart) {
                            newItemEnd = newStart
                        }

                        newItemEnd = getLineEndOffset(newItemEnd, text)
                    }
                }

                val flags = itemInfo.attachedFlags

                if ((flags and 0x80) != 0) {
                    spanSegmented(text, itemInfo.span, newStart, newItemEnd, flags)

                    continue
                }
            } else {
                // The entry starts no later than the end of the replaced range, so at least one of
                // its endpoints can lie inside that range.
                if (newStart <= oldEnd) {
                    when {
                        // The whole entry lies inside the replaced range. With the numbers above
                        // and an entry at 4..6, including both ends gives 4..9 and covers the
                        // inserted text. Including only the start gives 4..4, and including only
                        // the end gives 9..9. Including neither detaches it.
                        start <= newStart && newStart <= oldEnd && start <= newItemEnd && newItemEnd <= oldEnd -> {
                            if (!inclusiveSpanType && !strict) {
                                itemInfo.detach()

                                continue
                            }

                            newStart = if (inclusiveSpanType) start else newEnd
                            newItemEnd = if (!strict) start else newEnd
                        }

                        // The entry strictly surrounds the replaced range, so only its end moves.
                        // An entry at 2..8 becomes 2..11.
                        newStart < start && newItemEnd > oldEnd -> {
                            newItemEnd += delta
                        }

                        // Only the start falls inside the replaced range. The start goes to start
                        // or newEnd, and the end, which lies after oldEnd, shifts by delta.
                        start <= newStart && newStart <= oldEnd -> {
                            newStart = if (inclusiveSpanType) start else newEnd
                            newItemEnd += delta
                        }

                        // Only the end falls inside the replaced range, so it is clamped to start
                        // or newEnd while the start before the range stays.
                        start <= newItemEnd && newItemEnd <= oldEnd -> {
                            newItemEnd = if (!strict) start else newEnd
                        }
                    }
                } else {
                    // The entry begins after the replaced range, so both ends shift. An entry at
                    // 7..10 becomes 10..13.
                    newStart += delta
                    newItemEnd += delta
                }

                // `&&` binds tighter than `||`. An entry is detached if it became empty while
                // including neither end, if its start is -1, or if canExtendSpan refuses the new
                // range.
                if (!inclusiveSpanType && !strict && newStart == newItemEnd || newStart == -1 || !canExtendSpan(newStart, newItemEnd, itemInfo.attachedFlags)) {
                    itemInfo.detach()
                    continue
                }

                // Types 5 and 6 re-snap the moved range. The start is pulled back with
                // getLineStart or lastIndexAfterVerticalTab. The end is computed from one before
                // the end, clamped to the start, so that an end sitting exactly on a boundary is
                // not pushed to the next one.
                when (itemInfo.attachedFlags and 0xf) {
                    6 -> {
                        newStart = lastIndexAfterVerticalTab(newStart, text)

                        newItemEnd--

                        if (newItemEnd < newStart) {
                            newItemEnd = newStart
                        }

                        newItemEnd = indexAfterVerticalTab(newItemEnd, text)
                    }

                    5 -> {
                        newStart = getLineStart(newStart, text)

                        newItemEnd--

                        if (newItemEnd < newStart) {
                            newItemEnd = newStart
                        }

                        newItemEnd = getLineEndOffset(newItemEnd, text)
                    }
                }

                val flags = itemInfo.attachedFlags

                // Entries with bit 0x80 are handed to spanSegmented, which sets the span afresh in
                // pieces. The entry itself is not updated here.
                if ((flags and 0x80) != 0) {
                    spanSegmented(text, itemInfo.span, newStart, newItemEnd, flags)

                    continue
                }
            }

            // Every other surviving entry takes the new range and keeps its flags.
            itemInfo.update(newStart, newItemEnd, itemInfo.attachedFlags)
        }
    }

    /**
     * Returns the smallest start or end of a TransitionSpan entry in start + 1 until limit, or
     * limit if there is none. The search window shrinks as closer candidates are found. Example:
     * start 2, limit 10, with entries at 5..8 and then 3..12: the first gives 5, the second gives
     * 3, and the result is 3.
     */
    fun nextSpanTransition(start: Int, limit: Int): Int {
        checkIndex(limit)
        require(limit >= start) { "The limit $limit can't be less than the start $start" }

        // At the end of the text there is nothing further to find. This return also keeps start +
        // 1 from failing checkIndex.
        if (start == length) {
            return length
        }

        val actualStart = start + 1

        checkIndex(actualStart)

        var nextTransition = limit

        for (itemInfo in spanRegistry.getSpans(TransitionSpan::class.java)) {
            var startCandidate = if (itemInfo.attachedStart in actualStart until nextTransition) {
                itemInfo.attachedStart
            } else {
                -1
            }

            // An end takes over from the start candidate when the start is missing or lies further
            // away, so the nearer of the two boundaries counts.
            if (itemInfo.attachedEnd in actualStart until nextTransition && (startCandidate == -1 || startCandidate > itemInfo.attachedEnd)) {
                startCandidate = itemInfo.attachedEnd
            }

            // Only entries whose span really is a TransitionSpan move the result.
            if (startCandidate != -1 && itemInfo.span is TransitionSpan) {
                nextTransition = startCandidate
            }
        }

        return nextTransition
    }

    /**
     * The mirror of nextSpanTransition. It returns the largest start or end of a TransitionSpan
     * entry in limit + 1 until start, or limit if there is none. Example: start 10, limit 0, with
     * entries at 2..4 and then 6..12: the first raises the limit to 4, the second to 6, and the
     * result is 6.
     */
    fun previousSpanTransition(start: Int, limit: Int): Int {
        var actualLimit = limit
        checkIndex(actualLimit)
        require(actualLimit <= start) { "The limit $actualLimit can't be greater than the start $start" }

        // At 0 there is nothing before the start. This return also keeps start - 1 from failing
        // checkIndex.
        if (start == 0) {
            return 0
        }

        checkIndex(start - 1)

        for (itemInfo in spanRegistry.getSpans(TransitionSpan::class.java)) {
            // This is recomputed on every pass, so each accepted boundary narrows the window for
            // the entries that follow.
            val from = actualLimit + 1

            var nextTransition = if (itemInfo.attachedStart in from until start) {
                itemInfo.attachedStart
            } else {
                -1
            }

            // The later of the entry's two boundaries wins, since the search looks for the one
            // nearest to start.
            if (itemInfo.attachedEnd in from until start && nextTransition < itemInfo.attachedEnd) {
                nextTransition = itemInfo.attachedEnd
            }

            if (nextTransition != -1 && itemInfo.span is TransitionSpan) {
                actualLimit = nextTransition
            }
        }

        return actualLimit
    }

    /**
     * Throws IllegalArgumentException for anything that isn't a TextSpan. Returns -1 when the
     * registry has no entry for it, otherwise the entry's attached start.
     */
    fun getSpanStart(tag: Any): Int {
        require(tag is TextSpan) { "The passed object is not a span" }

        val spanKey = spanRegistry.getSpanInfo(tag)

        return spanKey?.attachedStart ?: -1
    }

    /**
     * Same rules as getSpanStart, but returns the attached end.
     */
    fun getSpanEnd(tag: Any): Int {
        require(tag is TextSpan) { "The passed object is not a span" }

        val spanKey = spanRegistry.getSpanInfo(tag)

        return spanKey?.attachedEnd ?: -1
    }

    /**
     * Does nothing for a span the registry doesn't know. Silent spans are detached and committed
     * with no reporting. skipRegistryLock removes without any bracket. The remaining path runs the
     * full locked sequence, so that merges and cuts caused by the removal are normalized and
     * reported.
     */
    fun removeSpan(span: TextSpan) {
        val text = text

        val registry = spanRegistry

        val keySpan = registry.getSpanInfo(span) ?: return

        // Bit 0x40 marks a silent span, as the SPAN_SILENT messages in setSpan show.
        val provisionalSpan = (keySpan.attachedFlags and 0x40) != 0

        // Only silent spans may be removed from inside a change callback.
        if (reporting && !provisionalSpan) {
            throw IllegalStateException("the text can't be modified from this callback")
        }

        if (provisionalSpan) {
            // If the registry is locked, it is opened for the detach and closed afterwards. On
            // failure it is also closed, any error from endUpdate is dropped, and the original
            // failure propagates.
            val locked = registry.locked

            try {
                if (locked) {
                    registry.beginUpdate()
                }

                keySpan.detach()
                keySpan.commit()
            } catch (e: Throwable) {
                if (locked) {
                    try {
                        registry.endUpdate()
                    } catch (ignored: Throwable) {
                    }
                }

                throw e
            }

            if (locked) {
                registry.endUpdate()
            }

            return
        }

        if (!skipRegistryLock) {
            // The caller must hold the registry locked. beginUpdate then opens it, which
            // notifyWatchers and reportSpanChanges require, and endUpdate closes it again.
            check(!reporting) { "the text can't be modified from this callback" }

            check(registry.locked) { "the registry must be locked before this function is called" }

            val unsafeCounter = this::unsafeCount

            val pending = pendingOperations

            // Raising the counter makes any postOperation call from the callbacks below queue
            // instead of running in the middle of the change.
            unsafeCounter.set(unsafeCounter.get() + 2)

            try {
                registry.beginUpdate()

                var failure: Throwable? = null

                // A failure of the detach is kept rather than thrown. Whatever changed before it
                // is still normalized and reported, and the failure is rethrown at the end.
                try {
                    registry.checkUnlocked()

                    registry.spanStore[span.serial]?.detach()
                } catch (e: Throwable) {
                    failure = e
                }

                // Non-strict normalization handles the entries already pending last to first, then
                // any entries added while doing so.
                adjustAll(text, false)

                val items = getValidSpans()

                // Watchers are told first with onSpanAttached, and only when there is something to
                // report. The watcher array used for reporting is read after that call.
                val watchers = try {
                    if (items.isNotEmpty()) {
                        notifyWatchers(false)
                        registry.getSpanWatchers()
                    } else {
                        emptyArray<SpanWatcher>()
                    }
                } catch (e: Throwable) {
                    // On failure, applyPending runs and the original error is rethrown. Whether
                    // that is the original error or a failure of applyPending, the registry is
                    // closed before the error propagates.
                    try {
                        registry.applyPending()
                        throw e
                    } catch (e2: Throwable) {
                        try {
                            registry.endUpdate()
                        } catch (ignored: Throwable) {
                        }

                        throw e2
                    }
                }

                // The registry is closed here and reopened only if it came back locked, because
                // reportSpanChanges needs it open.
                registry.endUpdate()

                val locked = registry.locked

                try {
                    if (locked) {
                        registry.beginUpdate()
                    }

                    reportSpanChanges(watchers, items, false)
                } catch (e: Throwable) {
                    if (locked) {
                        try {
                            registry.endUpdate()
                        } catch (ignored: Throwable) {
                        }
                    }

                    throw e
                }

                if (locked) {
                    registry.endUpdate()
                }

                // The detach failure kept above surfaces only after every change has been
                // reported.
                if (failure != null) {
                    throw failure
                }
            } catch (e: Throwable) {
                // On any failure the counter still drops by 2. If that brings it to zero, queued
                // operations run and their own errors are swallowed so the original error
                // propagates.
                unsafeCounter.set(unsafeCounter.get() - 2)

                if (unsafeCounter.get() == 0) {
                    try {
                        runPendingOperations(unsafeCounter, pending)
                    } catch (ignored: Throwable) {
                    }
                }

                throw e
            }

            // On success the counter drops back. If this was the outermost change, the queued
            // operations run, and their errors now reach the caller.
            unsafeCounter.set(unsafeCounter.get() - 2)

            if (unsafeCounter.get() == 0) {
                runPendingOperations(unsafeCounter, pending)
            }

            return
        }

        // With skipRegistryLock set, the entry is only checked and detached. Nothing is normalized
        // or reported.
        registry.checkUnlocked()

        registry.spanStore[span.serial]?.detach()
    }

    @Suppress("UNCHECKED_CAST")
    fun getValidSpans(): Array<SpanEntry> {
        val changed = spanRegistry.pendingRemovals

        val max = changed.size

        var min = 0

        var returnValue = arrayOfNulls<SpanEntry>(max)

        for (item in changed) {
            val start = item.start

            // silent spans and spans that didn't change aren't reported
            if ((start != -1 && (item.flags and 0x40) != 0) || (start == -1 && (item.oldFlags and 0x40) != 0) || item.oldStart == start && item.oldEnd == item.end && item.oldFlags == item.flags) {
                continue
            }

            returnValue[min] = item
            min++
        }

        if (min != max) {
            returnValue = returnValue.copyOf(min)
        }

        return returnValue as Array<SpanEntry>
    }

    /**
     * Builds the textWatchers array lazily from textWatcherList on first use. It then hands the
     * spans of newSpans to every monitor whose spanClass is exactly spanType. The mapped list is
     * built once, on the first match, and shared among the monitors.
     */
    fun notifyMonitors(spanType: Class<*>, newSpans: List<SpanEntry>) {
        val registry = spanRegistry

        if (registry.textWatchers == null) {
            val spans = registry.textWatcherList

            registry.textWatchers = Array(spans.size) { index ->
                spans[index].span as SpanMonitor
            }
        }

        val monitors = registry.textWatchers!!

        var list: List<TextSpan>? = null

        for (monitor in monitors) {
            if (monitor.spanClass == spanType) {
                if (list == null) {
                    list = newSpans.map { it.span }
                }

                monitor.attachSpans(text, list)
            }
        }
    }

    /**
     * Repeats while the entry stays attached and carries merge bit 0x10 or exclusive bit 0x20.
     * Each round merges with, or cuts, the matching spans and then re-snaps the entry's range to
     * its type. It stops once a round changes nothing. Later rounds pass overlap as false, so
     * resolveSpanOverlap no longer swaps roles.
     */
    fun normalizeSpan(text: CharSequence, key: SpanEntry, strict: Boolean, overlap: Boolean) {
        var allowOverlap = overlap

        while (key.start != -1) {
            val flags = key.flags

            if ((flags and 0x10) == 0 && (flags and 0x20) == 0) {
                return
            }

            // Two passes, one over all registry spans and one over the typed iterator for the
            // entry's class. mergeOverlaps itself skips spans of another class.
            val hasBeenModified = mergeOverlaps(text, key, spanRegistry.spans.iterator(), strict, allowOverlap)

            val spanClass = key.span.javaClass

            val hasChanged = mergeOverlaps(text, key, spanRegistry.iteratorForType(spanClass), strict, allowOverlap) or hasBeenModified

            // Merging or cutting may have detached the entry or left it with a range canExtendSpan
            // refuses. Either way there is nothing left to normalize.
            if (key.start == -1 || !canExtendSpan(key.start, key.end, key.flags)) {
                return
            }

            // Start snapping matches setSpan. Type 5 uses getLineStart and type 6 uses
            // lastIndexAfterVerticalTab. Types 7 and 8 go to 0 and type 9 goes to the text length.
            // Types 1 to 4 keep the start, and any other type throws.
            val spanType = key.flags and 0xf

            var newStart = key.start

            when (spanType) {
                1, 2, 3, 4 -> {
                    //it is already set
                }

                5 -> {
                    newStart = getLineStart(newStart, text)
                }

                6 -> {
                    newStart = lastIndexAfterVerticalTab(newStart, text)
                }

                7, 8 -> {
                    newStart = 0
                }

                9 -> {
                    newStart = text.length
                }

                else -> throw IllegalArgumentException("Unknown span type $spanType")
            }

            // The end of types 5 and 6 is computed from one before the end, but never before the
            // entry's start. A type 5 entry at 4..10 uses getLineEndOffset(9). An empty entry at
            // 4..4 uses getLineEndOffset(4).
            var newItemEnd2 = key.start

            var newEnd = key.end

            when (spanType) {
                1, 2, 3, 4 -> {
                    //it is already set
                }

                5 -> {
                    newEnd--

                    if (newEnd >= newItemEnd2) {
                        newItemEnd2 = newEnd
                    }

                    newEnd = getLineEndOffset(newItemEnd2, text)
                }

                6 -> {
                    newEnd--

                    if (newEnd >= newItemEnd2) {
                        newItemEnd2 = newEnd
                    }

                    newEnd = indexAfterVerticalTab(newItemEnd2, text)
                }

                // Type 7 covers the whole text, type 9 is empty at the text's end, and type 8 is
                // empty at 0.
                7, 9 -> {
                    newEnd = text.length
                }

                8 -> {
                    newEnd = 0
                }

                else -> throw IllegalArgumentException("Unknown span type $spanType")
            }

            key.update(newStart, newEnd, key.flags)

            if (!hasChanged) {
                return
            }

            // Another round is needed because a merge may have widened the entry onto spans it
            // didn't reach before.
            allowOverlap = false

            // repeat until no more changes are made
        }
    }

    /**
     * In strict mode the index loop rereads the size, so entries appended while normalizing are
     * handled too. Otherwise the existing entries are handled from last to first, and then the
     * entries appended during that pass from the old end onward.
     */
    fun adjustAll(text: CharSequence, strict: Boolean) {
        val spans = spanRegistry.pendingRemovals

        // the list may grow while the spans are normalized
        if (strict) {
            var index = 0

            while (index < spans.size) {
                normalizeSpan(text, spans[index], strict, true)
                index++
            }
        } else {
            val lastIndex = spans.lastIndex

            for (index in lastIndex downTo 0) {
                normalizeSpan(text, spans[index], strict, true)
            }

            var index = lastIndex + 1

            while (index < spans.size) {
                normalizeSpan(text, spans[index], strict, true)
                index++
            }
        }
    }

    /**
     * Merges keyIn with same-class entries that touch it when both carry merge bit 0x10. Failing
     * that, it cuts same-class entries that overlap it when both carry exclusive bit 0x20. Returns
     * true as soon as keyIn is detached, and otherwise returns whether any entry reached either
     * step.
     */
    fun mergeOverlaps(text: CharSequence, keyIn: SpanEntry, iteratorIn: Iterator<*>, strict: Boolean, overlap: Boolean): Boolean {
        if (keyIn.start == -1) return false

        val keyInFlags = keyIn.flags

        val mergeSpans = (keyInFlags and 0x10) != 0

        val exclusive = (keyInFlags and 0x20) != 0

        var hasBeenModified = false

        while (iteratorIn.hasNext()) {
            val key2 = iteratorIn.next() as SpanEntry

            if (keyIn === key2) continue

            val span = keyIn.span

            // Entries of a different span class never merge or cut.
            if (span.javaClass != key2.span.javaClass) continue

            val otherStart = key2.start

            if (otherStart == -1) continue

            var merged = false

            if (mergeSpans) {
                val otherFlags = key2.flags

                if ((otherFlags and 0x10) != 0) {
                    val keyStart = keyIn.start
                    val keyEnd = keyIn.end
                    val otherEnd = key2.end

                    require(keyStart <= keyEnd) { "the start $keyStart is greater than the end $keyEnd" }
                    require(otherStart <= otherEnd) { "The start2 $otherStart is greater than the end2 $otherEnd" }

                    // The last covered index, or the start itself for an empty range. This lets
                    // `until` tests treat empty spans as a single point.
                    val keyLast = max(keyEnd - 1, keyStart)
                    val otherLast = max(otherEnd - 1, otherStart)

                    // the spans overlap or touch each other
                    val touching = keyStart == otherStart && keyEnd == otherEnd ||
                            (keyStart in otherStart until otherEnd || keyLast in otherStart until otherEnd) &&
                            (otherStart in keyStart until keyEnd || otherLast in keyStart until keyEnd) ||
                            !((keyStart >= otherStart || otherEnd >= keyEnd) && (otherStart >= keyStart || keyEnd >= otherEnd) &&
                                    (keyStart != keyEnd || otherStart == otherEnd || keyEnd != otherStart || (otherFlags and 0x800) != 0) &&
                                    (otherStart != otherEnd || keyStart == keyEnd || otherEnd != keyStart || (keyIn.flags and 0x800) != 0) &&
                                    (keyStart != keyEnd || otherStart == otherEnd || keyStart != otherEnd || (otherFlags and 0x1000) != 0) &&
                                    (otherStart != otherEnd || keyStart == keyEnd || otherStart != keyEnd || (keyIn.flags and 0x1000) != 0) &&
                                    keyEnd != otherStart && otherEnd != keyStart)

                    // Touching also includes sharing an endpoint, so 2..5 and 5..9 merge into
                    // 2..9. The spans must also be equal by equals, not just of the same class.
                    if (touching && span == key2.span) {
                        val newSpanStart = min(keyIn.start, key2.start)
                        val newSpanEnd = max(keyIn.end, key2.end)

                        var firstStart = keyIn.start
                        val firstEnd = keyIn.end
                        val firstFlags = keyIn.flags

                        var secondStart = key2.start
                        val secondEnd = key2.end
                        val secondFlags = key2.flags

                        // When the types differ, 7 wins over 6, which wins over 5. Otherwise the
                        // start side comes from the span that starts first (types 1, 2 and 8
                        // include it), and the end side from the span that ends last (types 2, 4
                        // and 9 include it). Example: type 1 at 2..5 with type 4 at 5..9 gives
                        // both sides included, which is type 2.
                        var newSpanType = firstFlags and 0xf

                        val spanType = secondFlags and 0xf

                        if (newSpanType != spanType) {
                            newSpanType = if (newSpanType == 7 || spanType == 7) {
                                7
                            } else if (newSpanType == 6 || spanType == 6) {
                                6
                            } else if (newSpanType == 5 || spanType == 5) {
                                5
                            } else {
                                val includeStart = when {
                                    firstStart < secondStart -> newSpanType == 2 || newSpanType == 1 || newSpanType == 8
                                    secondStart < firstStart -> spanType == 2 || spanType == 1 || spanType == 8
                                    else -> newSpanType == 2 || newSpanType == 1 || newSpanType == 8 || spanType == 2 || spanType == 1 || spanType == 8
                                }

                                val includeEnd = when {
                                    firstEnd > secondEnd -> newSpanType == 2 || newSpanType == 4 || newSpanType == 9
                                    secondEnd <= firstEnd -> newSpanType == 2 || newSpanType == 4 || newSpanType == 9 || spanType == 2 || spanType == 4 || spanType == 9
                                    else -> spanType == 2 || spanType == 4 || spanType == 9
                                }

                                when {
                                    includeStart && includeEnd -> 2
                                    !includeStart && !includeEnd -> 3
                                    includeStart && !includeEnd -> 1
                                    !includeStart && includeEnd -> 4
                                    else -> throw AssertionError()
                                }
                            }
                        }

                        // The mask 0x180f removes the type bits and the bits 0x800 and 0x1000 from
                        // both flag sets. The remaining bits of both are kept, and the combined
                        // type is added.
                        var newSpanFlags = (firstFlags and 0x180f.inv()) or newSpanType or (secondFlags and 0x180f.inv())

                        // Bit 0x800 is inherited from the span that supplies the merged start; on
                        // a tie, both must carry it. Bit 0x1000 follows the same rule for the end.
                        when {
                            firstStart < secondStart -> {
                                if ((firstFlags and 0x800) != 0) {
                                    newSpanFlags = newSpanFlags or 0x800
                                }
                            }

                            firstStart > secondStart -> {
                                if ((secondFlags and 0x800) != 0) {
                                    newSpanFlags = newSpanFlags or 0x800
                                }
                            }

                            (firstFlags and 0x800) != 0 && (secondFlags and 0x800) != 0 -> {
                                newSpanFlags = newSpanFlags or 0x800
                            }
                        }

                        when {
                            firstEnd > secondEnd -> {
                                if ((firstFlags and 0x1000) != 0) {
                                    newSpanFlags = newSpanFlags or 0x1000
                                }
                            }

                            firstEnd < secondEnd -> {
                                if ((secondFlags and 0x1000) != 0) {
                                    newSpanFlags = newSpanFlags or 0x1000
                                }
                            }

                            (firstFlags and 0x1000) != 0 && (secondFlags and 0x1000) != 0 -> {
                                newSpanFlags = newSpanFlags or 0x1000
                            }
                        }

                        // Which entry survives is decided by its attached start, the position
                        // before the current round, when there is one.
                        val attachedStart2 = key2.attachedStart

                        if (attachedStart2 != -1) {
                            secondStart = attachedStart2
                        }

                        val attachedStart1 = keyIn.attachedStart

                        if (attachedStart1 != -1) {
                            firstStart = attachedStart1
                        }

                        // the span attached first (or with the lower priority on a tie) is kept
                        if (secondStart >= firstStart && (secondStart != firstStart || key2.priority >= keyIn.priority)) {
                            // The survivor takes the merged range and flags and the other entry is
                            // detached. When key2 survives, it is normalized again because its
                            // range grew.
                            keyIn.update(newSpanStart, newSpanEnd, newSpanFlags)
                            key2.detach()
                        } else {
                            keyIn.detach()
                            key2.update(newSpanStart, newSpanEnd, newSpanFlags)

                            normalizeSpan(text, key2, strict, false)
                        }

                        merged = true
                    }
                }
            }

            if (!merged) {
                // Without a merge, only an exclusive pair is considered: both entries need bit
                // 0x20.
                if (!exclusive) continue

                val otherFlags = key2.flags

                if ((otherFlags and 0x20) == 0) continue

                val keyStart = keyIn.start
                val keyEnd = keyIn.end
                val start2 = key2.start
                val end2 = key2.end

                require(keyStart <= keyEnd) { "the start $keyStart is greater than the end $keyEnd" }
                require(start2 <= end2) { "The start2 $start2 is greater than the end2 $end2" }

                val keyLast = max(keyEnd - 1, keyStart)
                val otherLast = max(end2 - 1, start2)

                //find overlaps
                val overlapping = keyStart == start2 && keyEnd == end2 ||
                        (keyStart in start2 until end2 || keyLast in start2 until end2) &&
                        (start2 in keyStart until keyEnd || otherLast in keyStart until keyEnd) ||
                        !((keyStart >= start2 || end2 >= keyEnd) && (start2 >= keyStart || keyEnd >= end2) &&
                                (keyStart != keyEnd || start2 == end2 || keyEnd != start2 || (otherFlags and 0x800) != 0) &&
                                (start2 != end2 || keyStart == keyEnd || end2 != keyStart || (keyIn.flags and 0x800) != 0) &&
                                (keyStart != keyEnd || start2 == end2 || keyStart != end2 || (otherFlags and 0x1000) != 0) &&
                                (start2 != end2 || keyStart == keyEnd || start2 != keyEnd || (keyIn.flags and 0x1000) != 0))

                // Unlike the merge test, merely sharing an endpoint doesn't count here: 2..5 and
                // 5..9 don't overlap. An empty span at another span's start does overlap unless
                // the other carries 0x800, and likewise at its end unless it carries 0x1000.
                if (!overlapping) continue

                // keyIn keeps its range and key2 is cut around it.
                resolveSpanOverlap(text, keyIn, key2, strict, overlap)
            }

            // Once keyIn is detached there is nothing left to compare, and the caller is told that
            // something changed.
            if (keyIn.start == -1) {
                return true
            }

            hasBeenModified = true
        }

        return hasBeenModified
    }

    /**
     * key keeps its range, and otherKey is cut down to the parts outside that range. The range is
     * widened the way otherKey's type widens ranges. Those parts can be one piece, two pieces with
     * the second on a clone, or none, in which case otherKey is detached. Example: otherKey at
     * 0..10 and key at 3..6 give the pieces 0..3 and 6..10.
     */
    fun resolveSpanOverlap(text: CharSequence, key: SpanEntry, otherKey: SpanEntry, strict: Boolean, overlap: Boolean) {
        if (overlap) {
            // an empty span touching the other span is resolved the other way around
            if (otherKey.start == otherKey.end && key.start != key.end && otherKey.end == key.start && (key.flags and 0x800) == 0) {
                resolveSpanOverlap(text, otherKey, key, strict, true)

                return
            }

            if (otherKey.start == otherKey.end && key.start != key.end && otherKey.start == key.end && (key.flags and 0x1000) == 0) {
                resolveSpanOverlap(text, otherKey, key, strict, true)

                return
            }

            // In strict mode, an otherKey attached earlier keeps its range and key is cut instead.
            // The exception is when key is empty and sits at otherKey's start without 0x800, or at
            // its end without 0x1000.
            if (otherKey.attachedStart < key.attachedStart && strict) {
                if ((key.start != key.end || otherKey.start == otherKey.end || key.end != otherKey.start || (otherKey.flags and 0x800) != 0)
                        &&
                        (key.start != key.end || otherKey.start == otherKey.end || key.start != otherKey.end || (otherKey.flags and 0x1000) != 0)) {
                    resolveSpanOverlap(text, otherKey, key, strict, true)

                    return
                }
            }
        }

        val overlapState = key.start
        val newState = key.end
        var stateFlags = key.flags

        val state2 = otherKey.start
        val state2End = otherKey.end
        val state2Flags = otherKey.flags

        val stateType2 = state2Flags and 0xf

        // the range of the key, expanded the way the other span's type expands ranges
        val rangeStart: Int
        val rangeEnd: Int

        when (stateType2) {
            5 -> {
                rangeStart = getLineStart(overlapState, text)
                // For type 5, key 4..10 becomes getLineStart(4)..getLineEndOffset(9). The end is
                // taken from one before the end, but not before rangeStart.
                rangeEnd = getLineEndOffset(max(newState - 1, rangeStart), text)
            }

            6 -> {
                rangeStart = lastIndexAfterVerticalTab(overlapState, text)
                rangeEnd = indexAfterVerticalTab(max(newState - 1, rangeStart), text)
            }

            7 -> {
                rangeEnd = text.length
                rangeStart = 0
            }

            else -> {
                rangeStart = overlapState
                rangeEnd = newState
            }
        }

        // These bits record that the widened range reaches past key's own start or end. They are
        // set on the local copy only; key's stored flags are not written.
        if (rangeStart < overlapState) {
            stateFlags = stateFlags or 0x800
        }

        if (newState < rangeEnd) {
            stateFlags = stateFlags or 0x1000
        }

        // The pieces are worked out only when the widened range meets otherKey, including just
        // touching it.
        if (rangeEnd >= state2 && state2End >= rangeStart) {
            // the part of the other span before the key
            var spanStart: Int
            var spanEnd: Int

            // The left piece runs from otherKey's start to the range's start. If both start
            // together, and only the widened key carries 0x800, it is an empty piece at that
            // point.
            if (state2 < rangeStart) {
                spanStart = state2
                spanEnd = rangeStart
            } else if (rangeStart == state2 && (stateFlags and 0x800) != 0 && (state2Flags and 0x800) == 0) {
                spanStart = rangeStart
                spanEnd = spanStart
            } else {
                spanStart = -1
                spanEnd = -1
            }

            // the part of the other span after the key
            var spanStart2: Int
            var spanEnd2: Int

            // The right piece mirrors the left, with the range's end and bit 0x1000.
            if (rangeEnd < state2End) {
                spanEnd2 = state2End
                spanStart2 = rangeEnd
            } else if (rangeEnd == state2End && (stateFlags and 0x1000) != 0 && (state2Flags and 0x1000) == 0) {
                spanStart2 = rangeEnd
                spanEnd2 = spanStart2
            } else {
                spanStart2 = -1
                spanEnd2 = -1
            }

            // Each piece is re-snapped to otherKey's type. A type 7 span always covers the whole
            // text, so it gets no pieces and is detached below.
            when (stateType2) {
                5 -> {
                    if (spanStart != -1) {
                        spanStart = getLineStart(spanStart, text)
                        spanEnd = getLineEndOffset(max(spanEnd - 1, spanStart), text)
                    }

                    if (spanStart2 != -1) {
                        spanStart2 = getLineStart(spanStart2, text)
                        spanEnd2 = getLineEndOffset(max(spanEnd2 - 1, spanStart2), text)
                    }
                }

                6 -> {
                    if (spanStart != -1) {
                        spanStart = lastIndexAfterVerticalTab(spanStart, text)
                        spanEnd = indexAfterVerticalTab(max(spanEnd - 1, spanStart), text)
                    }

                    if (spanStart2 != -1) {
                        spanStart2 = lastIndexAfterVerticalTab(spanStart2, text)
                        spanEnd2 = indexAfterVerticalTab(max(spanEnd2 - 1, spanStart2), text)
                    }
                }

                7 -> {
                    spanStart2 = -1
                    spanEnd = -1
                    spanEnd2 = -1
                    spanStart = -1
                }
            }

            var appliedState2Flags: Int
            var appliedState2Flags2: Int

            // When key is empty, a piece that ends at key gets 0x1000 and a piece that starts at
            // key gets 0x800, so the two pieces remember the point between them.
            if (overlapState == newState) {
                appliedState2Flags = if (spanEnd == overlapState) state2Flags or 0x1000 else state2Flags
                appliedState2Flags2 = if (spanStart2 == newState) state2Flags or 0x800 else state2Flags
            } else {
                appliedState2Flags = state2Flags
                appliedState2Flags2 = appliedState2Flags
            }

            // A piece that snapping pushed outside otherKey's original range is dropped along with
            // its flags.
            if (spanStart != -1 && (spanStart < state2 || state2End < spanEnd)) {
                appliedState2Flags = 0
                spanEnd = -1
                spanStart = -1
            }

            if (spanStart2 != -1 && (spanStart2 < state2 || state2End < spanEnd2)) {
                spanStart2 = -1
                appliedState2Flags2 = 0
                spanEnd2 = -1
            }

            // The left piece is tested against the widened range once more, since snapping can
            // move it back over the range.
            if (spanStart != -1) {
                require(rangeStart <= rangeEnd) { "the start $rangeStart is greater than the end $rangeEnd" }
                require(spanStart <= spanEnd) { "The start2 $spanStart is greater than the end2 $spanEnd" }

                val rangeLast = max(rangeEnd - 1, rangeStart)
                val spanLast = max(spanEnd - 1, spanStart)

                // a part that still overlaps the key is dropped
                if (rangeStart == spanStart && rangeEnd == spanEnd ||
                        (rangeStart in spanStart until spanEnd || rangeLast in spanStart until spanEnd) &&
                        (spanStart in rangeStart until rangeEnd || spanLast in rangeStart until rangeEnd) ||
                        rangeStart < spanStart && spanEnd < rangeEnd || spanStart < rangeStart && rangeEnd < spanEnd) {
                    appliedState2Flags = 0
                    spanEnd = -1
                    spanStart = -1
                }
            }

            // The right piece gets the same test. When it is already -1..-1 the requires hold and
            // the test leaves it unchanged.
            require(rangeStart <= rangeEnd) { "the start $rangeStart is greater than the end $rangeEnd" }
            require(spanStart2 <= spanEnd2) { "The start2 $spanStart2 is greater than the end2 $spanEnd2" }

            val rangeLast = max(rangeEnd - 1, rangeStart)
            val spanLast2 = max(spanEnd2 - 1, spanStart2)

            if (rangeStart == spanStart2 && rangeEnd == spanEnd2 ||
                    (rangeStart in spanStart2 until spanEnd2 || rangeLast in spanStart2 until spanEnd2) &&
                    (spanStart2 in rangeStart until rangeEnd || spanLast2 in rangeStart until rangeEnd) ||
                    rangeStart < spanStart2 && spanEnd2 < rangeEnd || spanStart2 < rangeStart && rangeEnd < spanEnd2) {
                spanStart2 = -1
                appliedState2Flags2 = 0
                spanEnd2 = -1
            }

            // A piece that isSpanBoundaryValid rejects for its flags is dropped.
            if (spanStart != -1 && !isSpanBoundaryValid(spanStart, spanEnd, appliedState2Flags)) {
                appliedState2Flags = 0
                spanEnd = -1
                spanStart = -1
            }

            if (spanStart2 != -1 && !isSpanBoundaryValid(spanStart2, spanEnd2, appliedState2Flags2)) {
                spanStart2 = -1
                appliedState2Flags2 = 0
                spanEnd2 = -1
            }

            // Only the left piece is left, so otherKey shrinks to it.
            if (spanStart != -1 && spanStart2 == -1) {
                otherKey.update(spanStart, spanEnd, appliedState2Flags)

                return
            }

            if (spanStart != -1 && spanStart2 != -1) {
                val registry = spanRegistry

                val span = otherKey.span

                // With both pieces, a strict case keeps the right piece on otherKey and gives the
                // left piece to a clone; otherwise otherKey keeps the left piece and the clone
                // gets the right one. A span that isn't Cloneable keeps only the piece on
                // otherKey.
                if (stateType2 != 0 && !hasInclusiveType(state2Flags) && isStrict(state2, state2End, state2Flags, text)) {
                    //split it in 2

                    if (spanStart2 != -1) {
                        otherKey.update(spanStart2, spanEnd2, appliedState2Flags2)
                    } else {
                        otherKey.detach()
                    }

                    if (span is Cloneable) {
                        registry.setSpan(clone(span) as TextSpan, spanStart, spanEnd, appliedState2Flags)
                    }

                    return
                }

                if (spanStart != -1) {
                    otherKey.update(spanStart, spanEnd, appliedState2Flags)
                } else {
                    otherKey.detach()
                }

                if (span is Cloneable) {
                    registry.setSpan(clone(span) as TextSpan, spanStart2, spanEnd2, appliedState2Flags2)
                }

                return
            }

            // Only the right piece is left, so otherKey moves to it.
            if (spanStart2 != -1) {
                otherKey.update(spanStart2, spanEnd2, appliedState2Flags2)

                return
            }

            // No piece survived, so otherKey leaves the text.
            otherKey.detach()
        } else if (state2 != -1) {
            otherKey.update(state2, state2End, state2Flags)
        } else {
            otherKey.detach()
        }
    }

    /**
     * Types 5 and 6 split keyStart..keyEnd at each boundary found by getLineEndOffset or
     * indexAfterVerticalTab. The first piece uses spanObject itself and each later piece uses a
     * clone of the previous piece's span. Every other type, and a range that ends before the first
     * boundary, is set as one piece.
     */
    fun spanSegmented(text: CharSequence, spanObject: TextSpan, keyStart: Int, keyEnd: Int, keyFlags: Int) {
        var first = true
        lateinit var last: TextSpan

        // the first segment gets the span itself, every following one a clone of the previous segment's span
        fun setSpanSegment(start: Int, end: Int) {
            // Empty pieces are skipped unless the whole range is empty or the text is.
            if (start == end && keyStart < keyEnd && text.length > 0) {
                return
            }

            var segmentSpan = spanObject

            if (!first) {
                // Splitting stops silently once the previous piece's span isn't Cloneable.
                segmentSpan = (last as? Cloneable)?.let { clone(it) } as TextSpan? ?: return
            }

            spanRegistry.setSpan(segmentSpan, start, end, keyFlags)

            first = false
            last = segmentSpan
        }

        when (keyFlags and 0xf) {
            5 -> {
                requireValidRangeInText(keyStart, keyEnd, text)

                // With boundaries e1 < e2 and keyStart < e1 < keyEnd < e2, the pieces are
                // keyStart..e1 and then e1..keyEnd.
                var newEnd = getLineEndOffset(keyStart, text)

                if (keyStart != keyEnd && newEnd <= keyEnd) {
                    var start = keyStart

                    while (true) {
                        setSpanSegment(start, newEnd)

                        val nextLineEnd = getLineEndOffset(newEnd, text)

                        // keyEnd falls strictly inside the next segment, so the remainder becomes
                        // the last piece.
                        if (newEnd + 1 <= keyEnd && keyEnd < nextLineEnd) {
                            setSpanSegment(newEnd, keyEnd)

                            return
                        }

                        // keyEnd sits exactly on a boundary. An extra empty piece is added only at
                        // the very end of the text, where getLineStart of that end is the end
                        // itself.
                        if (newEnd == keyEnd) {
                            if (getLineStart(nextLineEnd, text) == newEnd && newEnd == nextLineEnd && nextLineEnd == text.length) {
                                setSpanSegment(newEnd, keyEnd)
                            }

                            return
                        }

                        start = newEnd
                        newEnd = nextLineEnd
                    }
                }
            }

            6 -> {
                requireValidRangeInText(keyStart, keyEnd, text)

                // Same walk as type 5, with boundaries from indexAfterVerticalTab and
                // lastIndexAfterVerticalTab.
                var newEnd = indexAfterVerticalTab(keyStart, text)

                if (keyStart != keyEnd && newEnd <= keyEnd) {
                    var start = keyStart

                    while (true) {
                        setSpanSegment(start, newEnd)

                        val nextLineEnd = indexAfterVerticalTab(newEnd, text)

                        if (newEnd + 1 <= keyEnd && keyEnd < nextLineEnd) {
                            setSpanSegment(newEnd, keyEnd)

                            return
                        }

                        if (newEnd == keyEnd) {
                            if (lastIndexAfterVerticalTab(nextLineEnd, text) == newEnd && newEnd == nextLineEnd && nextLineEnd == text.length) {
                                setSpanSegment(newEnd, keyEnd)
                            }

                            return
                        }

                        start = newEnd
                        newEnd = nextLineEnd
                    }
                }
            }
        }

        // Reached for every other type, and when the range is empty or ends before its first
        // boundary.
        setSpanSegment(keyStart, keyEnd)
    }

    /**
     * Accepts length itself, because positions lie between characters.
     */
    fun checkIndex(index: Int) {
        if (index < 0 || index > length) {
            throw IndexOutOfBoundsException("$index out of bounds 0..${length}")
        }
    }

    /**
     * Validates the range and builds the stored flags: type in the low 4 bits, option bits next,
     * priority in the upper 16 bits. It snaps the range to the type, drops spans the type or
     * options forbid, and registers new monitors. It then stores the span silently, directly under
     * skipRegistryLock, or through the full locked sequence used by removeSpan.
     */
    fun setSpan(span: TextSpan, start: Int, end: Int, flags: Int) {
        var start = start
        var end = end

        val length = length

        if (start < 0) throw IndexOutOfBoundsException("the span's start $start is negative")
        if (start > length) throw IndexOutOfBoundsException("the span's start $start is greater than the text's length $length")

        if (end < 0) throw IndexOutOfBoundsException("the span's end $end is negative")
        if (end > length) throw IndexOutOfBoundsException("the span's end $end is greater than the text's length $length")

        require(start <= end) { "the span's start $start is greater than the span's end $end" }

        val registry = spanRegistry

        val spanKey = registry.getSpanInfo(span)

        val requestedType = flags and 0xf

        // The low 4 bits of span.priority carry a type of the span's own. A request for a
        // different type is refused.
        if (requestedType != 0 && (span.priority and 0xf) != 0 && requestedType != (span.priority and 0xf)) {
            throw IllegalArgumentException("The passed span already has a type set")
        }

        // When neither the request nor the span sets a type, an empty range defaults to 4 and any
        // other range to 3. Flags 0 at 2..2 give type 4, and at 2..7 give type 3.
        var registeredFlags = span.priority or flags

        if ((registeredFlags and 0xf) == 0) {
            registeredFlags = if (start == end) {
                registeredFlags or 4
            } else {
                registeredFlags or 3
            }
        }

        val spanType = registeredFlags and 0xf

        // the priority lives in the upper 16 bits: the requested one, else the current one, else the span's own, else 1000
        val spanPriority = flags ushr 16

        val keyPriority = if (spanKey != null) spanKey.priorityBits() ushr 16 else 0

        val serialPriority = span.priority ushr 16

        // Example: flags 0x00050003 give priority 5. Flags 3, with no existing entry and a span
        // priority of 0, fall back to 1000, so spanFlags becomes 0x03E80003.
        val firstCheck = if (spanPriority != 0) spanPriority else if (keyPriority != 0) keyPriority else if (serialPriority != 0) serialPriority else 1000

        val spanFlags = (firstCheck shl 16) or (registeredFlags and 0xffff)

        val strictFlag = spanFlags and 0x80

        // Bit 0x80 makes setSpan split the span with spanSegmented, which only splits types 5 and
        // 6.
        if (strictFlag != 0 && spanType != 5 && spanType != 6) {
            throw IllegalArgumentException("SPAN_STRICT can only be used with SPAN_PARAGRAPH or SPAN_SECTION")
        }

        if (strictFlag != 0 && (spanFlags and 0x10) != 0) {
            throw IllegalArgumentException("SPAN_STRICT and SPAN_MERGE can't be used simultaneously")
        }

        val silentFlag = spanFlags and 0x40

        if (silentFlag != 0 && (spanFlags and 0x10) != 0) {
            throw IllegalArgumentException("SPAN_SILENT and SPAN_MERGE can't be used simultaneously")
        }

        if (silentFlag != 0 && (spanFlags and 0x20) != 0) {
            throw IllegalArgumentException("SPAN_SILENT and SPAN_EXCLUSIVE can't be used simultaneously")
        }

        // An attached span can't move between silent and non-silent.
        if (spanKey != null && spanKey.attachedStart != -1 && silentFlag != (spanKey.attachedFlags and 0x40)) {
            if (silentFlag != 0) throw IllegalArgumentException("A non silent span can't be changed into a silent span")

            throw IllegalArgumentException("A silent span can't be changed into a non silent span")
        }

        val text = text

        // Type 8 ends up at 0..0, type 9 at length..length and type 7 over the whole text. Types 5
        // and 6 snap to their boundaries the same way as in normalizeSpan.
        when (spanType) {
            1, 2, 3, 4 -> {
                //it is already set
            }

            5 -> {
                start = getLineStart(start, text)
            }

            6 -> {
                start = lastIndexAfterVerticalTab(start, text)
            }

            7, 8 -> {
                start = 0
            }

            9 -> {
                start = text.length
            }

            else -> throw IllegalArgumentException("Unknown span type $spanType")
        }

        when (spanType) {
            1, 2, 3, 4 -> {
                //it is already set
            }

            5 -> {
                val maxEnd = end - 1

                end = getLineEndOffset(if (maxEnd < start) start else maxEnd, text)
            }

            6 -> {
                val maxEnd = end - 1

                end = indexAfterVerticalTab(if (maxEnd < start) start else maxEnd, text)
            }

            7, 9 -> {
                end = text.length
            }

            8 -> {
                end = 0
            }

            else -> throw IllegalArgumentException("Unknown span type $spanType")
        }

        when (spanType) {
            1, 2, 4, 5, 6, 7, 8, 9 -> {
            }

            // An empty type 3 range can't exist, so setting one removes the span instead.
            3 -> {
                if (start == end) {
                    removeSpan(span)

                    return
                }
            }

            else -> {
                throw IllegalArgumentException("Unknown span type ${spanFlags and 0xf}")
            }
        }

        // Bit 0x100 allows only empty ranges and bit 0x200 only non-empty ones. These are the same
        // rules canExtendSpan applies.
        if ((spanFlags and 0x100) != 0 && start != end) {
            removeSpan(span)

            return
        }

        if ((spanFlags and 0x200) != 0 && start == end) {
            removeSpan(span)

            return
        }

        val silentMode = silentFlag != 0

        // Only silent spans may be set from inside a change callback.
        if (reporting && !silentMode) {
            throw IllegalStateException("the text can't be modified from this callback")
        }

        // A monitor not yet in spanStore is registered for its spanClass. The first monitor for a
        // class collects the existing spans of that class into a new bucket and shows them to the
        // matching monitors. Every new monitor then receives all current spans of its class.
        if (span is SpanMonitor) {
            val serialId = span.serial

            if (!registry.spanStore.containsKey(serialId)) {
                val spanClass = span.spanClass

                if (spanClass != TextSpan::class.java) {
                    val lists = registry.typedSpanLists

                    // a list of the spans of this type is kept once a monitor for the type is attached
                    if (lists == null || lists.none { it.type == spanClass }) {
                        val item = SpanTypeBucket(spanClass)

                        for (key in registry.spans) {
                            if (spanClass.isInstance(key.span)) {
                                item.list.add(key)
                            }
                        }

                        registry.typedSpanLists = registry.typedSpanLists!! + item

                        registry.listener?.notifyMonitors(spanClass, item.list)
                    }
                }

                span.attachSpans(text, registry.iteratorForType(span.spanClass).asSequence().map { it.span }.toList())
            }
        }

        // Silent spans are stored and committed without normalization or reporting. The registry
        // is opened for the change only if it was locked.
        if (silentMode) {
            val locked = registry.locked

            try {
                if (locked) {
                    registry.beginUpdate()
                }

                registry.setSpan(span, start, end, spanFlags).commit()
            } catch (e: Throwable) {
                if (locked) {
                    try {
                        registry.endUpdate()
                    } catch (ignored: Throwable) {
                    }
                }

                throw e
            }

            if (locked) {
                registry.endUpdate()
            }

            val existed = spanKey != null

            // a watcher added while the watchers are being notified gets the notification too
            if (reportingWatchers && span is SpanWatcher && !existed) {
                span.onSpanAttached(text, false)
            }
        } else {
            // Direct storing: no lock check, normalization or reporting.
            if (skipRegistryLock) {
                registry.setSpan(span, start, end, spanFlags)
            } else {
                check(!reporting) { "the text can't be modified from this callback" }

                check(registry.locked) { "the registry must be locked before this function is called" }

                val unsafeCounter = this::unsafeCount

                val pending = pendingOperations
                var reported = false

                unsafeCounter.set(unsafeCounter.get() + 2)

                try {
                    registry.beginUpdate()

                    var failure: Throwable? = null

                    try {
                        // A span with bit 0x80 is stored as pieces, possibly with clones.
                        // Everything else is stored as a single entry.
                        if (strictFlag != 0) {
                            spanSegmented(this.text, span, start, end, spanFlags)
                        } else {
                            registry.setSpan(span, start, end, spanFlags)
                        }
                    } catch (e: Throwable) {
                        // As in removeSpan, the failure is held until everything already changed
                        // has been normalized and reported.
                        failure = e
                    }

                    adjustAll(text, false)

                    val items = getValidSpans()

                    val watchers = try {
                        if (items.isNotEmpty()) {
                            notifyWatchers(false)
                            registry.getSpanWatchers()
                        } else {
                            emptyArray<SpanWatcher>()
                        }
                    } catch (e: Throwable) {
                        try {
                            registry.applyPending()
                            throw e
                        } catch (e2: Throwable) {
                            try {
                                registry.endUpdate()
                            } catch (ignored: Throwable) {
                            }

                            throw e2
                        }
                    }

                    registry.endUpdate()

                    val locked = registry.locked

                    try {
                        if (locked) {
                            registry.beginUpdate()
                        }

                        reportSpanChanges(watchers, items, false)
                        // Records whether this span was among the reported changes, so the
                        // onAttach below is not sent twice.
                        reported = items.any { it.span === span }
                    } catch (e: Throwable) {
                        if (locked) {
                            try {
                                registry.endUpdate()
                            } catch (ignored: Throwable) {
                            }
                        }

                        throw e
                    }

                    if (locked) {
                        registry.endUpdate()
                    }

                    if (failure != null) {
                        throw failure
                    }
                } catch (e: Throwable) {
                    unsafeCounter.set(unsafeCounter.get() - 2)

                    if (unsafeCounter.get() == 0) {
                        try {
                            runPendingOperations(unsafeCounter, pending)
                        } catch (ignored: Throwable) {
                        }
                    }

                    throw e
                }

                // Queued operations run only after the outermost change is done.
                unsafeCounter.set(unsafeCounter.get() - 2)

                if (unsafeCounter.get() == 0) {
                    runPendingOperations(unsafeCounter, pending)
                }
                // A span put on the text anew and not reported above is told so once the update is over.
                if (spanKey == null && !reported) span.onAttach(text, start, end, spanFlags, false)
            }
        }
    }

    /**
     * May only be called within an unsafe run, with the registry open and nothing being reported.
     * Each watcher gets onSpanAttached, with both reporting flags set for the duration and reset
     * even if a watcher throws.
     */
    fun notifyWatchers(restoring: Boolean) {
        check(unsafeCount > 1) { "this function can only be called inside an unsafe run" }

        val registry = spanRegistry

        check(!registry.locked) { "the registry must be unlocked before calling this function" }

        check(!reporting) { "already reporting" }

        reporting = true

        try {
            check(!reportingWatchers) { "already reporting" }

            reportingWatchers = true

            try {
                val watchers = registry.getSpanWatchers()

                for (watcher in watchers) {
                    watcher.onSpanAttached(text, restoring)
                }
            } finally {
                reportingWatchers = false
            }
        } finally {
            reporting = false
        }
    }

    /**
     * Each changed span is told first. A detached span gets onDetach, a span that had no old start
     * gets onAttach, and every other span gets onRangeChanged. Each watcher then receives every
     * item in turn: onSpanRemoved with the old values, onSpanReplaced for new spans, or
     * onSpanInserted with the old and new values. After those, onTextChanged is called once per
     * watcher.
     */
    fun reportSpanChanges(watchers: Array<SpanWatcher>, items: Array<SpanEntry>, restoring: Boolean) {
        check(unsafeCount > 1) { "this function can only be called inside an unsafe run" }

        check(!spanRegistry.locked) { "the registry must be unlocked before calling this function" }

        check(!reporting) { "already reporting" }

        reporting = true

        try {
            for (item in items) {
                val span = item.span
                val start = item.attachedStart

                if (start == -1) {
                    span.onDetach(text)
                } else if (item.oldStart == -1) {
                    item.span.onAttach(text, start, item.attachedEnd, item.attachedFlags, restoring)
                } else {
                    span.onRangeChanged(text, start, item.attachedEnd, restoring)
                }
            }

            for (watcher in watchers) {
                for (item in items) {
                    val start = item.attachedStart

                    if (start == -1) {
                        watcher.onSpanRemoved(text, item.span, item.oldStart, item.oldEnd, item.oldFlags, restoring)
                    } else {
                        val oldStart = item.oldStart

                        if (oldStart == -1) {
                            watcher.onSpanReplaced(text, item.span, start, item.attachedEnd, item.attachedFlags, restoring)
                        } else {
                            watcher.onSpanInserted(text, item.span, oldStart, item.oldEnd, item.oldFlags, start, item.attachedEnd, item.attachedFlags, restoring)
                        }
                    }
                }

                watcher.onTextChanged(text, restoring)
            }
            // A reported change is not reported again: the old values catch up with the new ones.
            for (item in items) {
                // If a callback throws, this step is skipped and the old values stay behind.
                item.oldStart = item.start
                item.oldEnd = item.end
                item.oldFlags = item.flags
            }
        } finally {
            reporting = false
        }
    }

    /**
     * The operation is always queued. It runs at once only when no locked change is under way;
     * otherwise the change that brings unsafeCount back to zero runs it.
     */
    fun postOperation(operation: () -> Unit) {
        val unsafeCounter = this::unsafeCount

        val pending = pendingOperations

        pending.add(operation)

        if (unsafeCounter.get() == 0) {
            runPendingOperations(unsafeCounter, pending)
        }
    }

    /**
     * Zero is allowed. A negative value throws IllegalArgumentException.
     */
    fun setMaxLength(maxLength: Int) {
        if (maxLength < 0) {
            throw IllegalArgumentException("a negative number can't be set")
        }

        this.maxLength = maxLength
    }

    /**
     * Based on the text only, so it stays stable while spans change. For a StringBuilder this is
     * its identity hash, which fits equals being identity.
     */
    override fun hashCode(): Int {
        // Hashes the same store that plainText and builderText decide between, so changes to spans
        // never affect the hash.
        val text: Any = plainText ?: builderText!!

        val hashCode = text.hashCode()

        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        // Identity only, so two objects holding the same text and spans are still unequal.
        return this === other
    }

    override fun toString(): String {
        // Shows the number of spans currently in the registry.
        return "v(${spanRegistry.spans.size})"
    }

    /**
     * Copies every TextSpan from the given text onto this one at the same positions. The registry
     * must be empty and both texts must read the same. The spans go straight into the registry, so
     * nothing is normalized or reported. Operations queued meanwhile run once the counter drops
     * back to zero.
     */
    fun replaceText(text: SpannedText) {
        val spanRegistry = spanRegistry

        check(spanRegistry.spans.size == 0) { "the engine is not empty" }

        check(this.text.toString() == text.toString()) { "the texts don't match" }

        val unsafeCounter = this::unsafeCount

        val pending = pendingOperations

        unsafeCounter.set(unsafeCounter.get() + 2)

        try {
            val locked = spanRegistry.locked

            try {
                if (locked) {
                    spanRegistry.beginUpdate()
                }

                // the registry is open here, so the spans go straight into it (setSpan wants it locked)
                copySpansFrom(text, 0, text.length, TextSpan::class.java, this.text, 0, spanRegistry::setSpan)
            } catch (e: Throwable) {
                if (locked) {
                    try {
                        spanRegistry.endUpdate()
                    } catch (ignored: Throwable) {
                    }
                }

                throw e
            }

            if (locked) {
                spanRegistry.endUpdate()
            }
        } catch (e: Throwable) {
            unsafeCounter.set(unsafeCounter.get() - 2)

            if (unsafeCounter.get() == 0) {
                try {
                    runPendingOperations(unsafeCounter, pending)
                } catch (ignored: Throwable) {
                }
            }

            throw e
        }

        unsafeCounter.set(unsafeCounter.get() - 2)

        if (unsafeCounter.get() == 0) {
            runPendingOperations(unsafeCounter, pending)
        }
    }

    /**
     * Returns null for a span with no entry or a detached one. Otherwise it returns the entry's
     * requestState.
     */
    fun getSpanInfo(tag: Any): SpanBounds? {
        require(tag is TextSpan) { "The passed object is not a span" }

        val spanKey = spanRegistry.getSpanInfo(tag) ?: return null

        val start = spanKey.attachedStart

        if (start == -1) {
            return null
        }

        if (start == -1 && !spanKey.valid) {
            throw IllegalStateException("the data isn't valid yet")
        }

        return spanKey.requestState
    }

    /**
     * True only for a span whose entry is currently attached.
     */
    fun containsSpan(tag: Any): Boolean {
        require(tag is TextSpan) { "The passed object is not a span" }

        val spanKey = spanRegistry.getSpanInfo(tag) ?: return false

        return spanKey.attachedStart != -1
    }

    companion object {
        @JvmStatic
        fun canExtendSpan(start: Int, end: Int, flags: Int): Boolean {
            if (start == end && ((flags and 0xf) == 3 || (flags and 0x200) != 0)) {
                return false
            }

            return start == end || (flags and 0x100) == 0
        }
    }
}
