/*
 * Keeps line indentation in an editable text consistent with indent start and end spans stored in
 * that text. After each user edit, onTextEdited can work out the indent unit from text already
 * inside indents and cache it in cachedIndent. It then re-indents lines through isAutoIndentAt,
 * which uses computeIndent and collectIndentSpans. collectIndentSpans pairs start spans with end
 * spans and skips any that overlap non-code ranges. Key events go through handle into
 * expandSelection, which moves or extends the cursor selection with findNextIndentPos. The
 * detached flag is set by onAttach and onDetach, and collectIndentSpans checks it before it reads
 * any spans.
 */
package app.indent

import app.chars.isBlank
import app.cursor.CursorSpan
import app.cursor.CursorSpan2
import app.cursor.SelectionEdge as SelectionAnchor
import app.cursor.componentTree
import app.cursor.spanTree
import app.editor.action.EditListener
import app.editor.action.MarkSpan
import app.editor.action.MarkerListener
import app.editor.action.ShortcutHandler
import app.editor.action.TextSpan
import app.editor.action.TreeListener
import app.resolver.resolve
import app.schedule.runDelayed
import app.text.Affinity
import app.text.BatchEditable
import app.text.EditableText2
import app.text.KeyEvent2
import app.text.KeyAction as MoveDirection
import app.text.Span as SpanData
import app.text.TextIndex
import app.text.TextRanges.getLineEnd
import app.text.TextRanges.getLineEndOffset
import app.text.TextRanges.getLineStart
import app.text.TextRanges.isLineBreakAt
import app.text.TextRanges.replaceIfChanged as replaceIfDifferent
import app.text.TextRanges.requireValidRangeInText
import app.ui.TextEditCallback
import text.rendering.block.RenderContext
import app.util.now
import app.util.removeFirstMatching
import spans.TextSpanUtilsKt
import spans.TextSpanUtilsKt.substring
import java.util.LinkedList

class Indenter(@JvmField val text: EditableText2): TextSpan(), EditListener,
    ShortcutHandler, TreeListener, MarkerListener {
    /**
     * Unit found by the detection in onTextEdited; it stays null when no indent gave one, and
     * computeIndent then falls back to indentUnit.
     */
    var cachedIndent: String? = null
    /**
     * Set by onDetach and cleared by onAttach; collectIndentSpans throws while it is true.
     */
    var detached = false
    /**
     * Default unit. unindentAt uses its length as the tab-stop width, and SMART mode is triggered
     * by its last character.
     */
    var indentUnit = "    "
    /**
     * Constant true, so both the detection pass and the cached unit are always used.
     */
    val useCachedIndent = true
    /**
     * When false, computeIndent may copy the previous line's indentation for lines that start with
     * no marker.
     */
    var skipFirstLine = true
    var indentMode = IndentMode.NORMAL
    /**
     * Read by collectIndentSpans, which casts each entry's span to IndentSpan.
     */
    private val indentData: Array<SpanData> by spanTree(text)
    /**
     * Ranges whose overlapping indent spans collectIndentSpans drops.
     */
    private val nonCode: Array<SpanData> by componentTree(text)

    /**
     * Controls the detection pass in onTextEdited; that pass clears it, so detection runs again
     * only after it is set once more.
     */
    var dirty = true

    override fun onEditBegin(text: EditableText2) {
        resolve(text)
    }


    /**
     * Reacts only to user actions: first it detects the indent unit if needed, then it re-indents
     * when the edit modes are 1 and 0 and the character at start is blank.
     */
    override fun onTextEdited(
        text: EditableText2,
        start: Int,
        editStartMode: Int,
        editEndMode: Int
    ) {
        if (! TextSpanUtilsKt.isUserAction(text)) return

        // Detect the indent unit from the indentation of lines inside indents
        if (dirty && useCachedIndent) {
            val indents = collectIndentSpans()

            var detected: String? = null
            for (indent in indents) {

                // The indent body runs from the end of the start marker to the start of the end
                // marker, or to the end of the text when the indent is never closed.
                val start = indent.start.end
                val end = indent.end?.let {
                    it.start
                } ?: text.buffer.length

                requireValidRangeInText(start, end, text)

                val lineEnd = getLineEndOffset(start, text)
                // Indentation of the first line in the range that has content
                val fullCoveredWord: String? = run findSlice@{
                    // A body that reaches past its first line is scanned line by line; otherwise
                    // only the single line is checked, in the else branch below.
                    if (start != end && lineEnd <= end) {
                        var previous = start
                        var lineStart = lineEnd
                        while (true) {
                            // Only a position just after a line break starts a line whose leading
                            // whitespace can be measured.
                            if (isLineBreakAt(previous - 1, text)) {
                                // The scan is clamped to the current line end; reaching it means
                                // the line holds only whitespace, and the search stops.
                                val wordEnd = scanIndentEnd(previous, text).coerceAtMost(lineStart)
                                if (wordEnd == lineStart) {
                                    break
                                }
                                if (previous != wordEnd && !isLineBreakAt(wordEnd, text)) {
                                    return@findSlice substring(previous, wordEnd, text)
                                }
                            }
                            val nextLine = getLineEndOffset(lineStart, text)
                            // The body ends partway through the next line, so that final line's
                            // leading whitespace is checked against end instead of the line end.
                            if (lineStart + 1 <= end && end < nextLine) {
                                if (!isLineBreakAt(lineStart - 1, text)) {
                                    break
                                }
                                val wordEnd = scanIndentEnd(lineStart, text).coerceAtMost(end)
                                if (wordEnd == end || lineStart == wordEnd || isLineBreakAt(wordEnd, text)) {
                                    break
                                }
                                return@findSlice substring(lineStart, wordEnd, text)
                            }
                            // The body ends exactly at a line end; only an empty last line at the
                            // very end of the text, after a line break, is still measured.
                            if (lineStart == end) {
                                if (getLineStart(nextLine, text) == lineStart && lineStart == nextLine &&
                                    nextLine == text.buffer.length && isLineBreakAt(lineStart - 1, text)
                                ) {
                                    val wordEnd = scanIndentEnd(lineStart, text).coerceAtMost(end)
                                    if (wordEnd == end || lineStart == wordEnd || isLineBreakAt(wordEnd, text)) {
                                        break
                                    }
                                    return@findSlice substring(lineStart, wordEnd, text)
                                }
                                break
                            }
                            // Moves on to the next line of the body.
                            previous = lineStart
                            lineStart = nextLine
                        }
                    } else if (isLineBreakAt(start - 1, text)) {
                        val wordEnd = scanIndentEnd(start, text).coerceAtMost(end)
                        if (wordEnd != end && start != wordEnd && !isLineBreakAt(wordEnd, text)) {
                            return@findSlice substring(start, wordEnd, text)
                        }
                    }
                    null
                }


                // Example: the opening line has prefix "    ", the rule has level 2 and startLevel
                // 1, and the first body line has "        ". Then remainder is "    ", count is 1,
                // skip is 4, and the cached unit is "    ".
                if (fullCoveredWord != null) {
                    val prefix = indentOfLine(indent.start.start, text)
                    val rule = indent.rule
                    if (rule.level != rule.startLevel) {

                        val remainder: String
                        val count: Int
                        if (rule.level > rule.startLevel) {
                            remainder = fullCoveredWord.removePrefix(prefix)
                            count = rule.level - rule.startLevel
                        }
                        else {
                            // level < rule.startLevel
                            remainder = prefix.removePrefix(fullCoveredWord)
                            count = rule.startLevel - rule.level
                        }
                        // Integer division spreads the surplus evenly over the levels; with 8
                        // surplus characters over 2 levels, skip is 4. A surplus shorter than
                        // count gives 0, and the loop goes on to the next indent.
                        val skip = remainder.length / count
                        val cached = substring(0, skip, remainder)
                        if (cached.isNotEmpty()) {
                            detected = cached
                            break
                        }
                    }
                }
            }
            // Null here makes computeIndent fall back to indentUnit.
            cachedIndent = detected
            dirty = false
        }

        if (
            editStartMode == 1
            && editEndMode == 0 && text.buffer.charAt(start).isBlank()
        ) {
            when (indentMode) {
                IndentMode.NONE -> {
                    // Do nothing
                }
                IndentMode.SMART -> {
                    // SMART re-indents only when the inserted character equals the last character
                    // of indentUnit. Each callback argument is treated as an offset, and that line
                    // is re-indented with freshly collected indents.
                    if (this.text.buffer.charAt(start) == indentUnit.last()) {
                        TextSpanUtilsKt.forEachSpanAt(this.text, start) { position ->
                            isAutoIndentAt(position as Int, collectIndentSpans())
                        }
                    }
                }
                IndentMode.NORMAL -> {
                    val c = this.text.buffer.charAt(start)
                    // NORMAL tells IndentLambda whether the inserted character is a line feed or a
                    // vertical tab.
                    val checkNewLine = c == '\n' || c == '\u000B'
                    TextSpanUtilsKt.forEachSpanRange(this.text, start, start, 0, IndentLambda(this, checkNewLine))
                }
            }
        }
    }

    /**
     * Moves the active end of the selection to the offset returned by finder, or extends the
     * selection to it. Marker spans keep both ends correct while finder edits the text, for
     * example when findNextIndentPos re-indents a blank line.
     */
    fun expandSelection(selection: CursorSpan, extend: Boolean, finder: (() -> TextIndex) -> TextIndex) {

        // Mark both ends of the selection so they follow the edits made while moving
        val startSpan = MarkSpan()
        val endSpan = MarkSpan()
        text.setSpan(startSpan,
            selection.startPosition.absoluteIndex,
            selection.startPosition.absoluteIndex,
            1
        )
        text.setSpan(endSpan,
            selection.endPosition.absoluteIndex,
            selection.endPosition.absoluteIndex,
            1
        )
        val startAffinity = selection.startPosition.affinity
        val endAffinity = selection.endPosition.affinity

        // Move the selection
        val index = finder(when (selection.anchor) {
            null,
            SelectionAnchor.START -> { { TextIndex(text.getSpanStart(startSpan), startAffinity) } }
            SelectionAnchor.END -> { { TextIndex(text.getSpanStart(endSpan), endAffinity) } }
        })

        // Without extend, the selection collapses to a caret at the new position.
        if (!extend) {
            selection.setSelection(index, index, true)
        }
        else {
            // Extending offset

            when (selection.anchor) {
                null,
                SelectionAnchor.START -> {
                    // The start end moved, so the end marker is the fixed anchor. The selection is
                    // first reset to both markers' positions after any edits, then set in order.
                    // With the anchor at 20 and the new index at 25, the result is 20 to 25.
                    val anchor = TextIndex(text.getSpanStart(endSpan), endAffinity)
                    selection.setSelection(TextIndex(text.getSpanStart(startSpan), startAffinity),
                        TextIndex(text.getSpanEnd(endSpan), endAffinity),
                        true
                    )
                    if (index.absoluteIndex <= anchor.absoluteIndex) {
                        selection.setSelection(
                            index
                        ,   anchor
                        ,  true)
                    }
                    else {
                        selection.setSelection(
                            anchor
                            ,  index,
                            true)
                    }
                }
                // Mirror of the case above: the end moved and the start marker is the fixed
                // anchor.
                SelectionAnchor.END -> {
                    val anchor = TextIndex(text.getSpanStart(startSpan), startAffinity)
                    selection.setSelection(TextIndex(text.getSpanStart(startSpan), startAffinity),
                        TextIndex(text.getSpanEnd(endSpan), endAffinity),
                        true
                    )
                    if (index.absoluteIndex > anchor.absoluteIndex) {
                        selection.setSelection(
                            anchor
                            , index
                            ,
                            true
                        )
                    } else {
                        selection.setSelection(
                            index
                            , anchor,
                            true
                        )
                    }
                }
            }
        }


        // The markers only live for this one call and are removed after it.
        text.removeSpan(startSpan)
        text.removeSpan(endSpan)

    }

    override fun getPriority() = 7

    override fun onAttach(
        text: BatchEditable,
        start: Int,
        end: Int,
        type: Int,
        isReuse: Boolean
    ) {
        // An Indenter is tied to the text it was built with, so attaching it to any other text
        // fails.
        check(text === this.text) { "This span is not reusable" }
        detached = false
    }

    override fun onDetach(text: BatchEditable) {
        detached = true
    }


    override fun onEditEnd(
        text: EditableText2,
        start: Int,
        endMode: Int,
        redoMode: Int
    ) {
        // end is start plus redoMode; that range is handed to the delayed callback below.
        val end = start + redoMode
        if (!TextSpanUtilsKt.isUserAction(text)) return

        // A single inserted line break resets the cursor's blink timing.
        if (redoMode == 1 && isLineBreakAt(start, text)) {
            val cursor = text.getFirstSpan(text.length, CursorSpan2::class.java) as CursorSpan2?

            if (cursor != null) {
                // It renders the cursor immediately
                cursor.lastBlinkTime = now()
                cursor.blinkInterval = 100L
            }
        }

        // TextEditCallback is scheduled with a delay of 1000 over start to end.
        text.runDelayed(start, end, 1000, TextEditCallback(redoMode, text, this))

    }

    override fun handle(
        context: RenderContext,
        text: BatchEditable,
        keyEvent: KeyEvent2
    ): Boolean {
        // Only DOWN and MULTIPLE actions are handled, inside a user action; any other action
        // returns false so other handlers can take it.
        if (keyEvent.action == MoveDirection.DOWN || keyEvent.action == MoveDirection.MULTIPLE) return TextSpanUtilsKt.runUserAction(text) {
            val onMultiple = keyEvent.action == MoveDirection.MULTIPLE
            val selection = this@Indenter.text.getFirstSpan(text.length, CursorSpan::class.java) as CursorSpan?
            if (selection != null) {
                // Shift extends the selection, but never for MULTIPLE events.
                expandSelection(selection, !onMultiple && keyEvent.isShiftPressed, ::findNextIndentPos)
            }
            true
        } as Boolean
        return false
    }

    /**
     * On a line with content, toggles the caret between the end of the last non-blank run and the
     * line end. A blank line is first re-indented, and the search is then retried.
     */
    fun findNextIndentPos(provider: () -> TextIndex): TextIndex {
        val indent = provider()
        val index = indent.absoluteIndex

        val lineStartIndex = getLineStart(index, text)
        val lineEndIndex = getLineEnd(indent.absoluteIndex, text)
        val nonBlock = scanIndentEnd(lineStartIndex, text)
        // One past the last non-blank character or line break before lineEndIndex. For "    foo  "
        // with lineEndIndex 9, this is 7, so a caret at 2 goes to 7 and a caret at 7 goes to 9.
        val blockStart = scanBackwardIndentStart(lineEndIndex - 1, text) + 1
        val affinity = Affinity.UPSTREAM
        if (nonBlock < lineEndIndex) {

            // Toggle between the end of the line content and the end of the line
            return when {
                indent.absoluteIndex == blockStart -> {
                    TextIndex(lineEndIndex, affinity)
                }
                else -> {
                    TextIndex(blockStart, affinity)
                }
            }
        }
        else {
            // The retry re-reads the caret through provider after the re-indent. When
            // isAutoIndentAt reports false, the recursion stops and the line end is returned.
            if (isAutoIndentAt(lineStartIndex, collectIndentSpans())) {
                return findNextIndentPos(provider)
            }
            return TextIndex(lineEndIndex, affinity)
        }
    }

    /**
     * Caret inside the leading whitespace, but not at the line start, goes to the line start;
     * anywhere else it goes to the content start. With content at 4, a caret at 2 goes to 0, and a
     * caret at 0 or 10 goes to 4.
     */
    fun findPrevIndentPos(provider: () -> TextIndex): TextIndex {
        val indent = provider()
        val index = indent.absoluteIndex
        val affinity = Affinity.UPSTREAM


        val lineStartIndex = getLineStart(index, text)
        val lineEndIndex = getLineEnd(indent.absoluteIndex, text)
        val nonBlock = scanIndentEnd(lineStartIndex, text)


        // A blank line is re-indented first, and the move is then retried on the new offsets.
        if (nonBlock >= lineEndIndex) {
            if (isAutoIndentAt(lineStartIndex, collectIndentSpans())) {
                return findPrevIndentPos(provider)
            }
        }

        return when {
            indent.absoluteIndex <= nonBlock && indent.absoluteIndex != lineStartIndex -> TextIndex(lineStartIndex, affinity)
            else -> TextIndex(nonBlock, affinity)
        }
    }

    /**
     * Replaces the indentation of the line containing [index] with the computed one.
     */
    fun isAutoIndentAt(index: Int, indents: Array<Indent>): Boolean {
        val lineStart = getLineStart(index, text)
        val contentStart = scanIndentEnd(lineStart, text)
        // Returns what replaceIfDifferent reports for swapping the current leading whitespace with
        // the computed one.
        return replaceIfDifferent(text, lineStart, contentStart, computeIndent(index, indents))
    }

    /**
     * Computes the indentation expected for the line containing [index].
     */
    fun computeIndent(index: Int, indents: Array<Indent>): String {
        val lineStart = getLineStart(index, text)
        val contentStart = scanIndentEnd(lineStart, text)

        // The indent marker found at the start of the line content, if any
        val marker = indents.asSequence()
            .flatMap { listOf(it.start, it.end) }
            .filterNotNull()
            .filter { it.start == contentStart }
            .sortedWith { first, second -> first.start.compareTo(second.start) }
            .firstOrNull()

        // A detected unit takes precedence over indentUnit.
        val unit = (if (useCachedIndent) cachedIndent else null) ?: indentUnit

        // The innermost indent open at the line; a line that starts with an indent's close has that indent
        val parent = indents.asSequence()
            .filter { it.start.start < lineStart }
            .filter { indent -> (indent.end?.start ?: lineStart) >= lineStart }
            // No close before the line gets past the filter, so candidates are ranked by their open position.
            .maxByOrNull { it.start.start }

        val builder: StringBuilder
        var level: Int
        // The base is the parent's opening-line indentation, with startLevel copies of the unit
        // removed character by character: each character of the unit removes its first occurrence.
        // With 8 spaces, unit "    " and startLevel 1, 4 spaces are left. At level 2 the line gets
        // 4 + 8 = 12 spaces.
        if (parent != null) {
            builder = StringBuilder(indentOfLine(parent.start.start, text))
            val rule = parent.rule
            level = rule.level
            for (i in 0 until rule.startLevel) {
                for (c in unit) {
                    val at = builder.indexOf(c)
                    if (at != -1) {
                        builder.delete(at, at + 1)
                    }
                }
            }
        } else {
            builder = StringBuilder("")
            level = 0
        }
        // A line that begins with an end marker drops that rule's level, and the marker's endLevel
        // is added back below.
        if (parent != null && marker is EndMarker) {
            level -= marker.rule.level
        }
        val extra = when (marker) {
            is StartMarker -> marker.rule.startLevel
            is EndMarker -> marker.rule.endLevel
            else -> 0
        }
        val count = level + extra
        var result = buildString {
            append(builder)
            for (i in 0 until count) {
                append(unit)
            }
        }
        // The fallback applies only to a line with no marker that is not the first line of the
        // text.
        if (!skipFirstLine && marker == null && lineStart != 0) {
            // Fall back to the indentation of the previous line
            val previousLineStart = getLineStart(lineStart - 1, text)
            // The previous line's indentation is copied only when no parent is open or when the
            // parent opened before the previous line.
            if (parent == null || parent.start.start < previousLineStart) {
                result = text.buffer.substring(previousLineStart, scanIndentEnd(previousLineStart, text))
            }
        }
        return result
    }

    /**
     * Returns the indents sorted by the line of their opening span; unclosed indents have a null
     * end.
     */
    fun collectIndentSpans(): Array<Indent> {
        check(!detached) { "The indenter isn't attached to a text" }
        val indentSpans = indentData
        val nonCodeSpans = nonCode
        val indents = ArrayList<Indent>()
        val openSpans = LinkedList<SpanData>()
        for (data in indentSpans) {
            // Indent spans that overlap a non-code span are ignored
            var overlapsNonCode = false
            for (other in nonCodeSpans) {
                val start = other.start
                val end = other.end
                val start2 = data.start
                val end2 = data.end
                // An inverted range throws IllegalArgumentException instead of being tested.
                require(start <= end) { "the start $start is greater than the end $end" }
                require(start2 <= end2) { "The start2 $start2 is greater than the end2 $end2" }
                // An overlap is an identical range, ranges that each reach into the other, or
                // strict containment either way. For non-code 5..10 and indent 8..12, 9 lies in 8
                // until 12 and 8 lies in 5 until 10, so the indent is dropped.
                if ((start == start2 && end == end2) ||
                    ((start in start2 until end2 || maxOf(end - 1, start) in start2 until end2) &&
                        (start2 in start until end || maxOf(end2 - 1, start2) in start until end)) ||
                    (start < start2 && end2 < end) || (start2 < start && end < end2)
                ) {
                    overlapsNonCode = true
                    break
                }
            }
            if (overlapsNonCode) continue

            // push adds at the head of the list, so the search from the front pairs an end span
            // with the most recently opened start of the same rule.
            val span = data.span as IndentSpan
            when (span) {
                is IndentStartSpan -> openSpans.push(data)
                is IndentEndSpan -> {
                    val open = openSpans.removeFirstMatching { (it.span as IndentSpan).rule == span.rule }
                    if (open != null) {
                        indents.add(Indent(open, data))
                    }
                }
            }
        }
        // Indents that are never closed run to the end of the text
        while (openSpans.isNotEmpty()) {
            // Unclosed starts are drained newest first, because they were pushed at the head.
            indents.add(Indent(openSpans.removeFirst(), null))
        }
        val result = indents.toTypedArray()
        // sortWith is stable, so indents that open on the same line keep their collected order.
        result.sortWith(compareBy<Indent> { getLineStart(it.start.start, text) })
        return result
    }

    /**
     * With em, deletes back to the previous tab stop of indentUnit's width; otherwise inserts
     * spaces up to the next tab stop. With width 4, offset 6 deletes columns 4 to 6, offset 8
     * deletes 4 to 8, and an insert at offset 6 adds 2 characters.
     */
    fun unindentAt(
        index: Int,
        em: Boolean,
    ) {
        val lineStart = getLineStart(index, text)
        val lineOffset = index - lineStart
        if (em) {
            if (index > lineStart) {
                val remainder = lineOffset % indentUnit.length
                var deleteStart =  if (remainder == 0) {
                    index - indentUnit.length
                } else {
                    index - remainder
                }
                // Keep any non-blank character before the index
                for (pos in index - 1 downTo deleteStart) {
                    if (!text.buffer.charAt(pos).isBlank()) {
                        deleteStart = pos + 1
                        break
                    }
                }
                text.delete(deleteStart, index)
            }
        } else {
            // Inserts the part of indentUnit that reaches the next multiple of its length, counted
            // from the line start.
            val indentSlice = substring(0, indentUnit.length - lineOffset % indentUnit.length, indentUnit)
            text.insert(index, indentSlice)
        }
    }

    /**
     * Returns the first offset from [from] holding a non-blank character or a line break,
     * or [from] itself when it is outside the text.
     */
    fun scanIndentEnd(from: Int, text: EditableText2): Int {
        if (from < 0 || from >= text.buffer.length) {
            return from
        }
        val length = text.buffer.length
        for (i in from until length) {
            val c = text.buffer.charAt(i)
            // Line feeds and vertical tabs are tested explicitly, so the scan stops at a line end
            // whatever isBlank reports for them. Text that is blank through to its end returns the
            // text length.
            if (!c.isBlank() || c == '\n' || c == '\u000B') {
                return i
            }
        }
        return text.buffer.length
    }

    /**
     * Returns the last offset up to [from] holding a non-blank character or a line break,
     * -1 if there is none, or [from] itself when it is outside the text.
     */
    private fun scanBackwardIndentStart(from: Int, text: EditableText2): Int {
        if (from < 0 || from >= text.buffer.length) {
            return from
        }
        for (i in from downTo 0) {
            val c = text.buffer.charAt(i)
            // findNextIndentPos adds 1 to this result, so -1 from an all-blank prefix maps to
            // offset 0.
            if (!c.isBlank() || c == '\n' || c == '\u000B') {
                return i
            }
        }
        return -1
    }

    companion object {
        val TAG: String = Indenter::class.java.simpleName

        /**
         * Builds a separate Indenter for each text, which matches the check in onAttach.
         */
        val FACTORY = { text: EditableText2 -> Indenter(text) }
    }

}
