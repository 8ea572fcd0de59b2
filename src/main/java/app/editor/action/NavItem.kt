/*
 * TreeSpan mirrors the spans of spanClass in text as a tree of nodes: StyledSpan sections for the
 * spans, and LineSpan2 sections, split at line ends, for the text between them. Span callbacks
 * record each affected range through markChange and set updating, which blocks the root getter
 * until onTextChanged widens the recorded range by the edit bounds that onTextEdited stored, calls
 * clearChanges to reset the root to the whole text and reindex it, and then clears updating.
 * updateTree rebuilds one node's children by walking that node's spans in start order and holding
 * one pending section at a time. Each pending section is written through NodeIterator extensions
 * that reuse existing nodes located by find and remove the nodes in the way. onEditEnd sets the
 * edit bounds back to -1.
 */
package app.editor.action

import app.bidi.BidiResolver
import app.collection.LongSparseMap
import app.text.BatchEditable
import app.text.EditableText2
import app.text.Span
import app.text.SpanOrder
import app.text.SpannedText
import app.text.TextRanges
import app.util.Cloneables
import spans.hasInclusiveType
import spans.isInclusiveSpan
import spans.isSpanBoundaryValid
import spans.isSpanEditable
import spans.isSpanValid
import spans.spanAffectsRange
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

/**
 * Keeps a tree of [SpanNode]s for the spans of [spanClass] in [text]: styled sections for the spans
 * and line sections for the text between them.
 */
class TreeSpan(
    @JvmField val text: SpannedText,
    @JvmField val spanClass: Class<*>,
) : TextSpan(), SpanFactory, SpanChangeListener, EditListener, MarkerListener {

    // Set while span changes are reported, the tree can't be accessed meanwhile
    private var updating: Boolean = false

    /**
     * Characters inserted minus characters removed by the current edit, set in onTextEdited and
     * reset to 0 in onEditEnd; replacing 3 characters with 5 gives 2.
     */
    @JvmField var lengthDelta: Int = 0
    /**
     * Counts change ranges, not markChange calls: it grows only when a range is opened while none
     * is pending.
     */
    @JvmField var changeCount: Int = 0
    /**
     * Becomes true once an immediate change is recorded, which happens from onTextChanged, and is
     * only reset by clearChanges.
     */
    @JvmField var dirty: Boolean = false
    /**
     * Keyed by span serial; insertSpan looks a styled section up here so it can move the existing
     * node instead of creating a new one.
     */
    @JvmField val spanIds: LongSparseMap<SpanNode> = LongSparseMap()


    // Root item (internal structure)
    private val rootNode = RootSpan(this)
    /**
     * Replaced as a whole by attachSpans with the results of onAttachTreeSpan, one for each
     * NodeListener span in the text.
     */
    @JvmField var instances: Array<NodeListener> = emptyArray()
    /**
     * Edit bounds of the current edit, -1 outside an edit: editEnd is start + count and
     * editTextEnd is start + before. For start 4, before 2 and count 5 they are 9 and 6, with
     * lengthDelta 3.
     */
    @JvmField var editStart = -1
    private var editEnd = -1
    @JvmField var editTextEnd = -1
    /**
     * The edit range widened to whole lines or to vertical-tab bounds, with its end in post-edit
     * coordinates; it is -1 outside an edit.
     */
    private var dirtyStart = -1
    private var dirtyEnd = -1
    /**
     * Union of every range recorded since the last rebuild; a changeStart of -1 means nothing is
     * pending.
     */
    private var changeStart = -1
    private var changeEnd = -1

    /**
     * Marks the whole text and rebuilds at once, so the root is populated before its first access;
     * the mark is not immediate, so dirty stays false.
     */
    init {
        // Build the tree for the whole text
        markChange(0, text.length, false)
        clearChanges()
    }


    /**
     * Request the root node
     */
    val root: RootSpan
        get() {
            // Span callbacks set updating and only onTextChanged clears it, so reading the root
            // between them throws IllegalStateException.
            check(!updating) { "The tree is currently being updated and can't be accessed" }
            return rootNode
        }

    /**
     * Check if an empty line section should be added at [end]
     */
    fun shouldExtend(current: Span?, start: Int, end: Int, next: Span?): Boolean {
        // Decides whether the range's trailing line-break needs an empty line section after it.
        // For text "ab\n" with range 0..3 and no current or next span, the character at 2 is a
        // break and 3 is the text length, so the result is true.
        if (text.length == 0 || start == end) {
            // Text is empty or the range is empty
            return false
        }

        if (!TextRanges.isLineBreakAt(end - 1, text)) {
            // The last character (current end) is not a line-break
            return false
        }

        // For a non-empty current span, end must lie strictly inside it (cStart + 1 <= end <
        // cEnd), on its start while the span is inclusive, or on its end while the span is valid.
        // For an empty span, end must be its start and the span must be editable.
        if (current != null) {
            val cStart = current.start
            val cEnd = current.end
            if (cStart < cEnd) {
                if ((cStart + 1 > end || end >= cEnd) &&
                    (end != cStart || !current.isInclusiveSpan) &&
                    (end != cEnd || !current.isSpanValid)
                ) {
                    // The line-break is neither inside the current span nor on one of its open ends
                    return false
                }
            } else if (end != cStart || !current.isSpanEditable) {
                return false
            }
        }

        // With no following span, the empty section is only added at the very end of the text;
        // otherwise end must meet the next span's start, and that span must not be of an inclusive
        // type.
        return if (next == null) {
            end == text.length
        } else end == next.start && !hasInclusiveType(next.flags)
    }


    /**
     * Insert a line section into the tree, reusing a matching one
     */
    fun NodeIterator.insertPlain(start: Int, end: Int) {
        // find removes the nodes in the way and returns an overlapping line section; resetting
        // that section's range keeps its node identity instead of allocating a new one.
        val previousNode = find(null, start, end) as LineSpan2?
        if (previousNode != null) {
            previousNode.setRange(start, end)
            return
        }

        insert(LineSpan2(this@TreeSpan, start, end))
    }

    /**
     * Insert a styled section into the tree, reusing a matching or earlier one
     */
    fun NodeIterator.insertSpan(style: TextSpan, start: Int, end: Int) {
        // Lookup order: a section of this span at the cursor, then the same span's section
        // elsewhere in the tree by serial, and only then a new StyledSpan.
        val matchingSpanNode = find(style, start, end) as StyledSpan?
        if (matchingSpanNode != null) {
            matchingSpanNode.setRange(start, end)
            return
        }

        val spanId = style.serial
        val previousSpan = spanIds[spanId] as StyledSpan?

        if (previousSpan != null) {
            // Detaches the section from its current parent's child list before it is inserted at
            // the cursor.
            previousSpan.parent?.children?.remove(previousSpan)
            previousSpan.setRange(start, end)
            insert(previousSpan)
            return
        }

        insert(StyledSpan(this@TreeSpan, style))
    }

    /**
     * Fill a range with line sections, keeping the line sections outside of the changed range
     */
    fun NodeIterator.applyRange(
        current: Span?,
        start: Int,
        end: Int,
        next: Span?,
    ) {

        // The changed range
        val cStart: Int = changeStart
        // cEnd, together with cStart, is the pending change range; line sections that start inside
        // it are rewritten, and those outside it are kept where they don't intersect it.
        val cEnd: Int = changeEnd
        // An empty range still gets one empty line section.
        if (start == end) {
            insertPlain(start, start)
            return
        }

        // prev is the offset up to which the range is already covered; the loop compares the
        // existing sections at the cursor against it.
        var prev = start
        whileLoop@ while (hasNext()) {
            if (prev == end) {
                // Done
                break
            }

            // Fetches the next existing section to compare against prev; its visible start and end
            // drive the choice below.
            val sectionBefore: SpanNode = this.next()
            val nStart: Int = sectionBefore.getVisibleStart()
            val nEnd: Int = sectionBefore.getVisibleEnd()

            // Stops at the first section that isn't a line section, stepping back so that later
            // inserts see it at the cursor.
            if (sectionBefore !is LineSpan2) {
                // Only line sections are updated here
                previous()
                break
            }

            // A section with no visible part is dropped, and prev stays where it is.
            if (nStart == -1) {
                // This section doesn't have visible parts
                remove()
                continue
            }

            val toMove: Int
            // Three cases: prev is inside the change, so the section is rewritten up to the change
            // end widened to its line end; prev is off the section's start, so the section is
            // rewritten to the line end; or prev is on the section's start, so the section is kept
            // unless the change intersects it. For change 5..8, end 20 and a line end of 12 after
            // offset 8, toMove is 12.
            if (cStart <= prev && prev <= cEnd) {
                // Inside the changed range: write up to the end of the change
                if (cEnd >= end) {
                    // Write to the end
                    toMove = end
                } else {
                    // Add until end of the line or end
                    var lineEnd = TextRanges.getLineEndOffset(cEnd, text)
                    if (lineEnd > end) {
                        // Don't write further than end
                        lineEnd = end
                    }
                    toMove = lineEnd
                }

                // Steps back so that insertPlain, through find, meets this section again and can
                // reuse it.
                previous()
            } else if (prev < nStart || prev > nStart) {
                // Add until the end of the line or end
                previous()
                var lineEnd = TextRanges.getLineEndOffset(prev, text)
                if (lineEnd > end) {
                    // Don't write further than end
                    lineEnd = end
                }
                toMove = lineEnd
            } else {
                require(nStart <= nEnd) { "the start $nStart is greater than the end $nEnd" }
                require(cStart <= cEnd) { "The start2 $cStart is greater than the end2 $cEnd" }

                // The last covered offset, taken as the start for an empty range so that
                // zero-length ranges still take part in the overlap test; a section 10..10 gives
                // nodeLast 10.
                val nodeLast = max(nEnd - 1, nStart)
                val changeLast = max(cEnd - 1, cStart)
                // True for identical ranges, for mutual overlap, for containment either way, or
                // for a section that ends where the change begins while the change starts before
                // end.
                val intersects = (nStart == cStart && nEnd == cEnd) ||
                        ((cStart <= nStart && nStart < cEnd) || (cStart <= nodeLast && nodeLast < cEnd)) &&
                        ((nStart <= cStart && cStart < nEnd) || (nStart <= changeLast && changeLast < nEnd)) ||
                        (nStart < cStart && cEnd < nEnd) ||
                        (cStart < nStart && nEnd < cEnd) ||
                        (nEnd == cStart && cStart < end)

                // An untouched section is kept and only clipped to end: a section 0..6 with end 4
                // becomes 0..4, and prev moves to 4.
                if (!intersects) {
                    // The section isn't touched by the change, keep it up to end
                    prev = if (nEnd > end) {
                        end
                    } else {
                        nEnd
                    }
                    sectionBefore.setRange(nStart, prev)
                    continue
                }

                if (cEnd >= end) {
                    // Add until the end
                    toMove = end
                } else {
                    var lineEnd = TextRanges.getLineEndOffset(cEnd, text)
                    if (lineEnd > end) {
                        // Don't write further than end
                        lineEnd = end
                    }
                    toMove = lineEnd
                }
                previous()
            }

            // Always write at prev
            addRange(current, prev, toMove, next)

            // Moving prev to toMove is what lets the loop stop once prev reaches end.
            prev = toMove
        }

        // Whatever is left, because the sections ran out or a styled section was reached, is
        // filled in one pass.
        if (prev < end) {
            addRange(current, prev, end, next)
            return
        }

        // Only reached once prev has reached end, so the empty section can go after the range's
        // last line section.
        if (shouldExtend(current, start, end, next)) {
            // Add an empty line section after the trailing line-break
            val toPrev = previous()
            // Restores the cursor after peeking at the section before it.
            this.next()

            // The empty section goes in unless the section before it is that empty section (it starts at end; the
            // line's own section before it ends at end too)
            if (toPrev is LineSpan2 && toPrev.start < end) {
                insertPlain(end, end)
            }
        }
    }

    /**
     * Insert line sections for a range, split at line ends
     */
    fun NodeIterator.addRange(
        current: Span?,
        start: Int,
        end: Int,
        next: Span?,
    ) {
        // Throws if the range does not lie within the text.
        TextRanges.requireValidRangeInText(start, end, text)

        var prev = start
        // The range is split at successive offsets from TextRanges.getLineEndOffset, and one line
        // section is written for each line.
        var nextLineBreak = TextRanges.getLineEndOffset(start, text)
        // A non-empty range whose first line end lies within it is split in the loop; any other
        // range is written as a single section.
        if (start != end && nextLineBreak <= end) {
            while (true) {
                if (prev != end || start >= end) {
                    // Writes the line from prev to nextLineBreak, skipping only a non-empty range
                    // whose current line starts at end.
                    insertPlain(prev, nextLineBreak)
                }

                val lineEnd = TextRanges.getLineEndOffset(nextLineBreak, text)

                // If end falls inside the following line, the tail from nextLineBreak to end is
                // written below and the loop stops. If the following line still ends within the
                // range, the loop moves on to it. If nextLineBreak is exactly end, the loop stops,
                // in most cases without a tail.
                if (nextLineBreak + 1 <= end && end < lineEnd) {
                    if (nextLineBreak == end && start < end) {
                        break
                    }
                } else {
                    if (nextLineBreak != end) {
                        // Continue with the next line
                        prev = nextLineBreak
                        nextLineBreak = lineEnd
                        continue
                    }

                    if (TextRanges.getLineStartOffset(lineEnd, text) != nextLineBreak ||
                        nextLineBreak != lineEnd || lineEnd != text.length ||
                        (nextLineBreak == end && start < end)
                    ) {
                        break
                    }
                }

                // The rest of the range up to end
                insertPlain(nextLineBreak, end)
                break
            }
        } else if (start != end || start >= end) {
            insertPlain(start, end)
        }

        // Adds the empty line section after a trailing line-break, under the rules of
        // shouldExtend.
        if (shouldExtend(current, start, end, next)) {
            insertPlain(end, end)
        }
    }

    /**
     * Record a changed range which has to be rebuilt
     */
    fun markChange(start: Int, end: Int, isImmediate: Boolean) {
        // dirty, once set, stays set until clearChanges resets it.
        dirty = isImmediate || dirty

        // The first change opens a range and is counted, and later ones widen it to the union:
        // 5..8 followed by 2..6 gives 2..8.
        if (changeStart == -1) {
            changeCount++
            changeStart = start
            changeEnd = end
            return
        }

        changeStart = min(start, changeStart)
        changeEnd = max(end, changeEnd)
    }


    /**
     * Rebuild the tree if there are recorded changes
     */
    fun clearChanges() {
        // With no pending change there is nothing to rebuild, and dirty is left unchanged.
        if (changeStart == -1) {
            return
        }

        Cloneables.prepare()
        // Reindex the whole root
        rootNode.setRange(0, text.length)
        // The whole root is reset to the full text length and reindexed; the recorded range only
        // decides whether a rebuild happens.
        rootNode.reindex()

        // Resetting to -1 makes the next markChange open, and count, a new range.
        dirty = false
        changeStart = -1
        changeEnd = -1
    }

    override fun onEditBegin(editable: EditableText2) {
        // Nothing else is prepared here; BidiResolver is told that an edit begins.
        BidiResolver.beginEdit(editable)
    }

    /**
     * Stores the edit bounds for onTextChanged and derives the dirty range from the characters at
     * start until start + before.
     */
    override fun onTextEdited(text: EditableText2, start: Int, before: Int, count: Int) {
        var i: Int
        var cur: Char
        val end: Int = start + count

        editStart = start
        editEnd = end
        editTextEnd = start + before
        lengthDelta = count - before

        var containsLineBreak = false
        var containsVerticalTab = false

        i = start
        while (i < editTextEnd) {
            cur = text[i]
            if (cur == '\u000b') {
                containsVerticalTab = true
            } else if (cur == '\n' || cur == '\u000b') {
                containsLineBreak = true
            }
            i++
        }

        // A vertical tab widens the range by the TextRanges vertical-tab helpers, a line break
        // widens it to whole lines, and otherwise the edit range is used as is. The widened end is
        // shifted by lengthDelta: for a line end of 20 and a delta of 3, dirtyEnd is 23.
        if (containsVerticalTab) {
            dirtyStart = TextRanges.getLastIndexAfterVerticalTab(editStart, text)
            dirtyEnd = TextRanges.getIndexAfterVerticalTab(editTextEnd, text) + lengthDelta
        } else if (!containsLineBreak) {
            dirtyStart = editStart
            dirtyEnd = editEnd
        } else {
            // Multiline
            dirtyStart = TextRanges.getLineStartOffset(editStart, text)
            dirtyEnd = TextRanges.getLineEndOffset(editTextEnd, text) + lengthDelta
        }
    }

    override fun onEditEnd(
        text: EditableText2,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Setting -1 marks that no edit is in progress.
        editStart = -1
        editEnd = -1
        editTextEnd = -1
        lengthDelta = 0

        dirtyStart = -1
        dirtyEnd = -1

    }

    /**
     * Each NodeListener span in the text is asked for an instance bound to this TreeSpan, and the
     * array keeps their results in that order.
     */
    override fun attachSpans(text: BatchEditable, activeSpans: List<*>) {
        instances = text.getSpansOfType(NodeListener::class.java)
            .map { node -> node.onAttachTreeSpan(this) }
            .toList()
            .toTypedArray()
    }

    /**
     * This reports NodeListener, not spanClass, so it names the listener type that attachSpans
     * collects.
     */
    override fun getSpanClass(): Class<*> {
        return NodeListener::class.java
    }

    override fun getPriority(): Int {
        return -262137
    }

    override fun onSpanAttached(text: BatchEditable, replaced: Boolean) {
        // Only the text given at construction may hold this span; any other text has it removed
        // before the exception is thrown.
        if (this.text !== text) {
            text.removeSpan(this)
            throw IllegalStateException("A TreeSpan shouldn't be manually attached to a text")
        }
    }

    override fun onAttach(text: BatchEditable, start: Int, end: Int, flags: Int, isDuplicate: Boolean) {
        // The span is removed without change notifications and the call then throws, so a manual
        // attach leaves nothing attached.
        text.runWithoutChangeNotify {
            text.removeSpan(this)
        }

        throw IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance")
    }

    override fun onSpanInserted(
        text: BatchEditable,
        span: TextSpan,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        start: Int,
        end: Int,
        flags: Int,
        isDuplicate: Boolean,
    ) {
        // Both the old and the new range are recorded, so sections are rebuilt both where the span
        // was and where it is now; duplicates and spans of other classes are ignored.
        if (!isDuplicate && spanClass.isInstance(span)) {
            markChange(oldStart, oldEnd, false)
            markChange(start, end, false)
        }

        // Set for every reported change, whatever its class, and cleared only by onTextChanged.
        updating = true
    }

    override fun onSpanReplaced(
        text: BatchEditable,
        span: TextSpan,
        start: Int,
        end: Int,
        flags: Int,
        isDuplicate: Boolean,
    ) {
        if (!isDuplicate && spanClass.isInstance(span)) {
            markChange(start, end, false)
        }

        updating = true
    }

    override fun onSpanRemoved(
        text: BatchEditable,
        span: TextSpan,
        start: Int,
        end: Int,
        flags: Int,
        isDuplicate: Boolean,
    ) {
        if (!isDuplicate && spanClass.isInstance(span)) {
            markChange(start, end, false)
        }

        updating = true
    }

    override fun onTextChanged(text: BatchEditable, newSpan: Boolean) {
        // For new spans, the range from editStart to editEnd is rescanned on the current text and
        // widened the same way as in onTextEdited, but without a length shift.
        if (newSpan) {
            var isMultiline = false
            var hasTab = false
            var cur: Char

            var start = editStart
            val end = editEnd

            while (start < end) {
                cur = text[start]

                if (cur == '\u000b') {
                    hasTab = true
                } else if (cur == '\n' || cur == '\u000b') {
                    isMultiline = true
                }
                ++start
            }
            start = editStart
            val endOff: Int
            if (hasTab) {
                start = TextRanges.getLastIndexAfterVerticalTab(start, text)
                endOff = TextRanges.getIndexAfterVerticalTab(editEnd, text)
            } else if (isMultiline) {
                start = TextRanges.getLineStartOffset(start, text)
                endOff = TextRanges.getLineEndOffset(editEnd, text)
            } else {
                endOff = editEnd
            }

            // Merges with the range derived in onTextEdited and records it as immediate, which
            // sets dirty.
            dirtyStart = min(start, dirtyStart)
            dirtyEnd = max(endOff, dirtyEnd)
            markChange(dirtyStart, dirtyEnd, true)
        }

        // Rebuild the tree
        clearChanges()

        // Unblocks the root only after the rebuild has finished.
        updating = false
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends on spanClass alone, so two TreeSpans over different texts with the same
        // class are equal; a non-TreeSpan compares spanClass with null and gives false.
        val item = other as? TreeSpan
        return spanClass == item?.spanClass
    }

    override fun hashCode(): Int {
        // toString depends only on spanClass's simple name, so equal instances produce equal
        // hashes.
        return toString().hashCode()
    }

    override fun toString(): String {
        return "TreeSpan[" + spanClass.simpleName + ']'
    }

    companion object {
        const val NONE = 0

        /**
         * For a range of a span, find an existing section (line section or styled section),
         * removing the sections in the way
         *
         * @param style the span of a styled section, null for a line section
         * @param start the start of the range
         * @param end   the end of the range
         * @return the section found or null
         */
        fun NodeIterator.find(
            style: TextSpan?,
            start: Int,
            end: Int,
        ): SpanNode? {
            // Walks forward from the cursor and either returns a reusable section, returns null
            // with the cursor on a node left for a later range, or removes the node and continues.
            while (hasNext()) {
                val node = next()

                // A styled section of the same span object, matched by identity, is returned
                // whatever its range.
                if (style != null && node is StyledSpan && node.attribute === style) {
                    return node
                }

                // Invisible nodes skip all the checks below and are removed.
                if (node.isVisible()) {
                    val span0Start = node.getVisibleStart()
                    val span0End = node.getVisibleEnd()

                    if (style == null && node is LineSpan2) {
                        require(span0Start <= span0End) { "the start $span0Start is greater than the end $span0End" }
                        require(start <= end) { "The start2 $start is greater than the end2 $end" }

                        // A line section is reused when it overlaps the range, shares its start or
                        // shares its end: section 3..7 against range 5..9 matches because 3 <= 5 <
                        // 7.
                        if (start <= span0Start && span0Start < end ||
                            span0Start <= start && start < span0End ||
                            span0Start == start ||
                            span0End == end
                        ) {
                            return node
                        }
                    }

                    // Nodes that start before the range or reach its end may belong to a later
                    // range, so they are tested before being removed.
                    if (start > span0Start || span0End >= end) {
                        var intersects = false
                        if (style != null && node is StyledSpan) {
                            require(span0Start <= span0End) { "the start $span0Start is greater than the end $span0End" }
                            require(start <= end) { "The start2 $start is greater than the end2 $end" }

                            val nodeLast = max(span0End - 1, span0Start)
                            val rangeLast = max(end - 1, start)
                            intersects = (span0Start == start && span0End == end) ||
                                    ((start <= span0Start && span0Start < end) || (start <= nodeLast && nodeLast < end)) &&
                                    ((span0Start <= start && start < span0End) || (span0Start <= rangeLast && rangeLast < span0End)) ||
                                    (span0Start < start && end < span0End) ||
                                    (start < span0Start && span0End < end)
                        }

                        // A node that doesn't intersect the range and reaches its end lies at or
                        // after the range, so the cursor is moved back before it and null is
                        // returned. If the node ends exactly at start and the style's own section
                        // follows, that node is dropped and the section is returned.
                        if (!intersects && span0End >= end) {
                            if (span0End == start && style != null && hasNext()) {
                                val span = next()

                                // The section of the style follows, drop the one before it
                                if (span is StyledSpan && span.attribute === style) {
                                    node.parent?.children?.remove(node)
                                    return span
                                }

                                // Undoes the lookahead when the following node is not the style's
                                // section.
                                previous()
                            }

                            // Move back 1 to keep the node for the next range
                            previous()
                            return null
                        }
                    }
                }

                // The node is in the way of the range, remove it
                remove()
            }

            // Reached only when the iterator ran out; every node passed on the way was removed.
            return null
        }

        /**
         * Rebuild the children of [iteratorStart] from the spans of [navItem] inside its range
         */
        @JvmStatic
        fun updateTree(navItem: TreeSpan, iteratorStart: SpanNode) {
            // with(navItem) brings the NodeIterator extension members, such as insertSpan and
            // applyRange, into scope.
            with(navItem) {
                val ignorable: Span?
                if (iteratorStart is RootSpan) {
                    // The root has no span of its own, so its range is the whole text.
                    ignorable = null
                } else if (iteratorStart is StyledSpan) {
                    ignorable = iteratorStart.interval
                } else {
                    // Only the root and styled sections can hold rebuilt children.
                    throw UnsupportedOperationException(
                        iteratorStart.javaClass.simpleName + " not supported"
                    )
                }

                val iterator = NodeIterator(iteratorStart)

                // Range of the node, the whole text for the root
                val cStart = ignorable?.start ?: 0
                // var, because the end-of-node branches below reuse cEnd as the end of the last
                // pending section.
                var cEnd = ignorable?.end ?: navItem.text.length

                // Flags of the node's span
                val cEndFlags = ignorable?.flags ?: 7

                // Taken from the node's span flags; it allows an empty section at the node's
                // start.
                val endMatchesStart = hasInclusiveType(cEndFlags)
                val endValid = isSpanBoundaryValid(cStart, cEnd, cEndFlags, navItem.text)

                val exclStart = ignorable?.start ?: 0
                val exclEnd = ignorable?.end ?: navItem.text.length
                val exclFlags = ignorable?.flags ?: 7

                // The spans of spanClass within the node's range, which include the node's own
                // span when there is one.
                val blocking = navItem.text.getSpansInRange(cStart, cEnd, navItem.spanClass) as Sequence<Span>

                // The spans inside the range, sorted by start
                val filtered = LinkedList<Span>()
                blocking.toCollection(filtered)
                // Sorting by start lets the loop below lay sections down from left to right.
                filtered.sortWith(SpanOrder.BY_START)

                // Drop the spans up to and including the node's own span
                if (ignorable != null) {
                    // Drops every span up to and including the node's own span in sorted order; if
                    // that span isn't in the list, the list ends up empty.
                    val spans = filtered.iterator()
                    while (spans.hasNext()) {
                        val other = spans.next()
                        spans.remove()
                        if (other === ignorable) {
                            break
                        }
                    }
                }

                // The pending section runs from lastIntervalStart to lastIntervalEnd, with -1
                // meaning none, and is styled by lastRemoved or made of line sections when
                // lastRemoved is null. sectionStart is the offset covered so far, and overlapMax
                // is the span that last moved it.
                var lastIntervalStart = -1
                var lastIntervalEnd = -1
                var sectionStart = cStart
                var lastRemoved: Span? = null
                var overlapMax: Span? = null

                if (filtered.isNotEmpty()) {
                    // End of the covered span range, started at the first span's start so that the
                    // first span never counts as overlapping.
                    var lastExclEnd = filtered.first().start
                    var lastApplied: Span? = null

                    for (span in filtered) {
                        val currentStart = span.start

                        // Spans nested in or overlapping an earlier span get no section here; they
                        // only push coverage. With spans 2..10 and 4..6, the second starts at 4 <
                        // 10 and is skipped.
                        if (currentStart < lastExclEnd) {
                            // Overlaps an earlier span, only extend the covered range
                            val currentEnd: Int = span.end
                            if (sectionStart < currentEnd) {
                                sectionStart = currentEnd
                                overlapMax = span
                            }
                            lastExclEnd = max(lastExclEnd, span.end)
                            continue
                        }

                        // Spans that don't affect the node's own range, under its flags, are
                        // ignored.
                        if (!span.spanAffectsRange(exclStart, exclEnd, exclFlags)) {
                            continue
                        }

                        // A span touching the last applied span would put two styles on a
                        // character, so it only advances coverage.
                        if (lastApplied != null &&
                            span.spanAffectsRange(lastApplied.start, lastApplied.end, lastApplied.flags)
                        ) {
                            // Prevention of overlapping sections (single style per character)
                            val currentEnd: Int = span.end
                            if (sectionStart < currentEnd) {
                                sectionStart = currentEnd
                                overlapMax = span
                            }
                            continue
                        }

                        val currentEnd: Int = span.end
                        val currentEndMatchesStart = span.isInclusiveSpan

                        // A gap before the span flushes the pending section and becomes the new
                        // pending line range: with sectionStart 3 and a span at 7, the pending
                        // section is 3..7.
                        if (sectionStart < currentStart) {
                            // Fill the gap before the span
                            if (lastIntervalStart != -1) {
                                val span2 = lastRemoved
                                if (span2 != null) {
                                    val marker = span2.span as TextSpan
                                    iterator.insertSpan(marker, lastIntervalStart, lastIntervalEnd)
                                } else {
                                    iterator.applyRange(ignorable, lastIntervalStart, lastIntervalEnd, null)
                                }
                            }

                            lastIntervalEnd = currentStart
                            lastRemoved = null
                            lastIntervalStart = sectionStart
                        } else if (overlapMax == null && currentStart == cStart && endMatchesStart &&
                            !currentEndMatchesStart
                        ) {
                            // Empty section at the start of the node
                            if (lastIntervalStart != -1) {
                                val span2 = lastRemoved
                                if (span2 != null) {
                                    val marker = span2.span as TextSpan
                                    iterator.insertSpan(marker, lastIntervalStart, lastIntervalEnd)
                                } else {
                                    iterator.applyRange(ignorable, lastIntervalStart, lastIntervalEnd, null)
                                }
                            }

                            // An empty pending line section at the node's start, for a node of an
                            // inclusive type whose first span starts there and is not inclusive.
                            lastIntervalStart = currentStart
                            lastIntervalEnd = lastIntervalStart
                            lastRemoved = null
                        } else if (overlapMax != null) {
                            // After an overlapped span whose boundary is invalid, and when the
                            // current span is not inclusive, an empty line section is made pending
                            // at the current span's start.
                            val overlapText = overlapMax.text
                            if (!isSpanBoundaryValid(
                                    overlapMax.start,
                                    overlapMax.end,
                                    overlapMax.flags,
                                    overlapText
                                ) && !currentEndMatchesStart
                            ) {
                                // Empty section after the previous span
                                if (lastIntervalStart != -1) {
                                    val span3 = lastRemoved
                                    if (span3 != null) {
                                        val marker = span3.span as TextSpan
                                        iterator.insertSpan(marker, lastIntervalStart, lastIntervalEnd)
                                    } else {
                                        iterator.applyRange(ignorable, lastIntervalStart, lastIntervalEnd, null)
                                    }
                                }

                                lastIntervalStart = currentStart
                                lastIntervalEnd = lastIntervalStart
                                lastRemoved = null
                            }
                        }

                        // Apply the pending section
                        if (lastIntervalStart != -1) {
                            // Writing is deferred to this point so that line sections receive the
                            // following span as next, which shouldExtend checks.
                            val span2 = lastRemoved
                            if (span2 != null) {
                                val marker = span2.span as TextSpan
                                iterator.insertSpan(marker, lastIntervalStart, lastIntervalEnd)
                            } else {
                                iterator.applyRange(ignorable, lastIntervalStart, lastIntervalEnd, span)
                            }
                        }

                        // Use the span as the next pending section
                        lastExclEnd = span.end
                        // The span becomes the pending styled section: a span 7..12 gives pending
                        // 7..12 and coverage 12.
                        lastApplied = span
                        lastRemoved = lastApplied
                        overlapMax = lastRemoved
                        lastIntervalStart = currentStart
                        sectionStart = currentEnd
                        lastIntervalEnd = sectionStart
                    }
                }

                // The gap after the last span, up to the node's end, becomes a pending line range.
                if (sectionStart < cEnd) {
                    // Fill the gap after the last span up to the end of the node
                    if (lastIntervalStart != -1) {
                        val span2 = lastRemoved
                        if (span2 != null) {
                            val marker = span2.span as TextSpan
                            iterator.insertSpan(marker, lastIntervalStart, lastIntervalEnd)
                        } else {
                            iterator.applyRange(ignorable, lastIntervalStart, lastIntervalEnd, null)
                        }
                    }

                    lastRemoved = null
                    lastIntervalStart = sectionStart
                    lastIntervalEnd = cEnd
                } else if (sectionStart <= cEnd) {
                    // Coverage ends exactly at cEnd, so the only question is whether an empty
                    // section closes the node.
                    if (endMatchesStart && endValid && overlapMax == null) {
                        // Empty section at the start of the node
                        if (lastIntervalStart != -1) {
                            val span2 = lastRemoved
                            if (span2 != null) {
                                val marker = span2.span as TextSpan
                                iterator.insertSpan(marker, lastIntervalStart, lastIntervalEnd)
                            } else {
                                iterator.applyRange(ignorable, lastIntervalStart, lastIntervalEnd, null)
                            }
                        }

                        lastRemoved = null
                        sectionStart = cStart
                        // Both values become cStart, giving an empty pending line section at the
                        // node's start.
                        cEnd = sectionStart
                    } else if (endValid && overlapMax != null) {
                        val span3 = overlapMax.text
                        val test =
                            isSpanBoundaryValid(overlapMax.start, overlapMax.end, overlapMax.flags, span3)

                        if (!test) {
                            // Empty section at the end of the node
                            if (lastIntervalStart != -1) {
                                val lastRemoved2 = lastRemoved
                                if (lastRemoved2 != null) {
                                    val marker = lastRemoved2.span as TextSpan
                                    iterator.insertSpan(marker, lastIntervalStart, lastIntervalEnd)
                                } else {
                                    iterator.applyRange(ignorable, lastIntervalStart, lastIntervalEnd, null)
                                }
                            }

                            lastRemoved = null
                            // With sectionStart equal to cEnd, the pending section becomes an
                            // empty line section at the node's end.
                            sectionStart = cEnd
                        } else {
                            // Keep the pending section
                            sectionStart = lastIntervalStart
                            // An overlapped span with a valid boundary needs no empty section, so
                            // the pending section is kept unchanged.
                            cEnd = lastIntervalEnd
                        }
                    } else {
                        // Keep the pending section
                        sectionStart = lastIntervalStart
                        // Without the conditions for an empty section, the pending section is kept
                        // as it is.
                        cEnd = lastIntervalEnd
                    }

                    // Turns whichever range was chosen above into the pending section.
                    lastIntervalStart = sectionStart
                    lastIntervalEnd = cEnd
                }

                // Apply the last pending section
                if (lastIntervalStart != -1) {
                    // Writes the last pending section, which no later span will flush.
                    val span2 = lastRemoved
                    if (span2 != null) {
                        val marker = span2.span as TextSpan
                        iterator.insertSpan(marker, lastIntervalStart, lastIntervalEnd)
                    } else {
                        iterator.applyRange(ignorable, lastIntervalStart, lastIntervalEnd, null)
                    }
                }

                // Remove remaining nodes if any
                while (iterator.hasNext()) {
                    // Nodes still after the cursor match no section of the rebuilt range and are
                    // removed.
                    iterator.next()
                    iterator.remove()
                }

                // Update the child nodes
                var node = iteratorStart.children.head as SpanNode?
                while (node != null) {
                    // Each child is reindexed after all its siblings are in place, following
                    // nextSibling from the head of the list.
                    node.reindex()
                    node = node.nextSibling as SpanNode?
                }
            }
        }
    }

}
