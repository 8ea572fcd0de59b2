/*
 * Bridges an Android input method to an EditableText2 shown in an EditorView: commits, deletions,
 * composing regions and selection changes are applied to the editable, and edits are refused while
 * the view is in read mode. The composing region is the PlainSpan span on the editable. Selection
 * reports go to the InputMethodManager at once outside a batch, or wait on batchDepth and
 * selectionDirty until the outermost endBatchEdit. Changes to cursor spans, seen through the span
 * callbacks, push a new selection and, while monitoring is on, cursor anchor info.
 */
package editor

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager

import app.cursor.CursorSpan
import app.cursor.EMPTY_RANGES
import app.cursor.getCaret
import app.cursor.getSelectionEnd
import app.cursor.getSelectionStart
import app.cursor.setSelection
import editing.refresh
import editing.refreshText
import app.editor.action.MarkerListener
import app.editor.action.PlainSpan.INSTANCE as PlainSpan
import app.editor.action.RangeFilter
import app.editor.action.SpanChangeListener
import app.editor.action.TextSpan
import app.text.Affinity
import app.text.BatchEditable
import app.text.DispatchLambda
import app.text.EditableText2
import text.toTextIndex
import util.endOf
import widget.EditorView

import spans.runUserAction

class EditorInputConnection(
    @JvmField val editable: EditableText2,
    val view: EditorView,
    editorInfo: EditorInfo,
) : TextSpan(), InputConnection, SpanChangeListener, MarkerListener {
    override fun getPriority() = PRIORITY
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    /**
     * Nesting count of open batch edits; closeConnection resets it to zero.
     */
    var batchDepth = 0
    /**
     * Set when the selection changes inside a batch, so endBatchEdit sends one report once the
     * depth is back to zero.
     */
    var selectionDirty = false
    /**
     * True after the input method asked for CURSOR_UPDATE_MONITOR; every cursor span change then
     * also sends anchor info.
     */
    var monitorCursor = false

    companion object {
        private const val PRIORITY = 71
    }

    init {
        // A missing selection end is reported to the input method as -1.
        val selStart = editable.getSelectionStart()?.absoluteIndex() ?: -1
        val selEnd = editable.getSelectionEnd()?.absoluteIndex() ?: -1
        editorInfo.initialSelStart = selStart
        editorInfo.initialSelEnd = selEnd
        // closeConnection later detaches this same span with removeSpan.
        editable.applySpanToAll(this, 0)
    }

    override fun beginBatchEdit(): Boolean {
        batchDepth++
        return true
    }

    override fun clearMetaKeyStates(states: Int) = true
    override fun closeConnection() {
        batchDepth = 0
        editable.removeSpan(this)
    }

    override fun commitCompletion(text: CompletionInfo) = false
    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
        if (view.readMode) return false
        return false
    }

    override fun commitCorrection(correctionInfo: CorrectionInfo) = false
    override fun commitText(input: CharSequence, newCursorPosition: Int): Boolean {
        if (view.readMode) return false
        // Commit goes through the composing path and then finishes it, so the text is inserted and
        // the PlainSpan marker is gone afterwards.
        setComposingText(input, newCursorPosition)
        finishComposingText()
        return true
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        if (view.readMode) return false
        // The deletion runs as a user action through a RangeFilter built from both lengths and
        // this connection.
        runUserAction(editable, RangeFilter(afterLength, this, beforeLength))

        // If either selection end is missing, the deletion still counts as done but no selection
        // is reported.
        val sel = editable.getSelectionStart()?.absoluteIndex() ?: return true
        val selEnd = editable.getSelectionEnd()?.absoluteIndex() ?: return true

        // Outside a batch the new selection and composing range are sent at once; inside one the
        // report waits for endBatchEdit.
        if (batchDepth == 0) inputMethodManager.updateSelection(view, sel, selEnd, editable.getSpanStart(PlainSpan), editable.getSpanEnd(PlainSpan))
        else selectionDirty = true
        return true
    }

    override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int) = false
    override fun endBatchEdit(): Boolean {
        // An unmatched end is refused without touching the depth, so the count cannot drop below
        // zero.
        if (batchDepth == 0) return false
        batchDepth--

        if (batchDepth == 0 && selectionDirty) {
            val sel = editable.getSelectionStart()?.absoluteIndex()
            val selEnd = editable.getSelectionEnd()?.absoluteIndex()
            if (sel != null && selEnd != null) {
                inputMethodManager.updateSelection(view, sel, selEnd, editable.getSpanStart(PlainSpan), editable.getSpanEnd(PlainSpan))
            }
        }

        // True while an outer batch is still open; e.g. two begins, then the first end leaves
        // depth 1 and returns true, the second leaves 0 and returns false.
        return batchDepth != 0
    }

    override fun finishComposingText(): Boolean {
        editable.removeSpan(PlainSpan)
        return true
    }

    override fun getCursorCapsMode(reqModes: Int): Int {
        val sel = editable.getCaret()?.absoluteIndex() ?: return 0
        return TextUtils.getCapsMode(editable, sel, reqModes)
    }

    override fun getExtractedText(request: ExtractedTextRequest, flags: Int) = null
    override fun getHandler(): Handler? = null
    override fun getSelectedText(flags: Int): CharSequence {
        val sel = editable.getFirstSpanAs(CursorSpan::class.java)
        // Each selection range is cut out and the pieces joined in order, e.g. ranges over "ab"
        // and "cd" give "abcd"; with no cursor span the result is empty.
        val rgns = sel?.getSelections() ?: EMPTY_RANGES
        return rgns.map { editable.subSequence(it.first, it.endOf()) }
            .reduceOrNull { a, n -> "$a$n" } ?: ""
    }

    override fun getTextAfterCursor(n: Int, flags: Int): CharSequence {
        val sel = editable.getSelectionEnd()?.absoluteIndex() ?: return ""
        // Up to n characters from the selection end, cut at the text length; e.g. length 10, end
        // 8, n 5 gives characters 8 to 10.
        return editable.store.substring(sel, (sel + n).coerceAtMost(editable.length))
    }

    override fun getTextBeforeCursor(n: Int, flags: Int): CharSequence {
        val sel = editable.getSelectionStart()?.absoluteIndex() ?: return ""
        // Up to n characters ending at the selection start, floored at 0; e.g. start 3, n 5 gives
        // characters 0 to 3.
        return editable.store.substring((sel - n).coerceAtLeast(0), sel)
    }

    override fun onSpanAttached(text: BatchEditable, wasText: Boolean) {
        text.refresh()
    }

    override fun onSpanInserted(
        text: BatchEditable,
        span: TextSpan,
        oldStart: Int,
        oldEnd: Int,
        flags: Int,
        index: Int,
        end: Int,
        newFlags: Int,
        isFlag: Boolean
    ) {
        // A cursor span's new range becomes the reported selection, paired with the current
        // PlainSpan range as the composing region.
        if (span is CursorSpan) {
            val selStart = text.getSpanStart(PlainSpan)
            val selEnd = text.getSpanEnd(PlainSpan)
            inputMethodManager.updateSelection(view, index, end, selStart, selEnd)
            if (monitorCursor) sendCursorAnchorInfo()
        }
    }

    override fun onSpanReplaced(
        text: BatchEditable,
        span: TextSpan,
        spanStart: Int,
        spanEnd: Int,
        flags: Int,
        isFlag: Boolean
    ) {
        if (span is CursorSpan) {
            val selStart = text.getSpanStart(PlainSpan)
            val selEnd = text.getSpanEnd(PlainSpan)
            inputMethodManager.updateSelection(view, spanStart, spanEnd, selStart, selEnd)
            if (monitorCursor) sendCursorAnchorInfo()
        }
    }

    override fun onSpanRemoved(
        text: BatchEditable,
        span: TextSpan,
        spanStart: Int,
        spanEnd: Int,
        flags: Int,
        isFlag: Boolean
    ) {
        if (span is CursorSpan) {
            val selStart = text.getSpanStart(PlainSpan)
            val selEnd = text.getSpanEnd(PlainSpan)
            // With the cursor span gone, the selection is reported as -1 at both ends.
            inputMethodManager.updateSelection(view, -1, -1, selStart, selEnd)
            if (monitorCursor) sendCursorAnchorInfo()
        }
    }

    override fun onTextChanged(text: BatchEditable, changed: Boolean) {
        text.refreshText()
    }

    override fun performContextMenuAction(id: Int) = true
    override fun performEditorAction(actionCode: Int): Boolean {
        if (view.readMode) return false
        // actionCode is not passed on; the action runs as a user action through DispatchLambda
        // with 1 and this connection.
        runUserAction(editable, DispatchLambda(1, this))
        return true
    }

    override fun performPrivateCommand(action: String, data: Bundle?) = false
    override fun reportFullscreenMode(enabled: Boolean) = true
    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean {
        // Only the MONITOR bit is kept; one anchor info update is sent on every request, whatever
        // the mode.
        monitorCursor = cursorUpdateMode and InputConnection.CURSOR_UPDATE_MONITOR != 0
        sendCursorAnchorInfo()
        return true
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean {
        // Key events skip the editable and go to the view's engine after KeyEventMapper converts
        // them.
        return view.engine.handleKeyEvent(KeyEventMapper.map(event))
    }

    override fun setComposingRegion(start: Int, end: Int): Boolean {
        if (view.readMode) return false
        // Reversed bounds are swapped and both are clamped into the text, e.g. start 12, end 4
        // with length 10 gives a composing span over 4 to 10.
        val newStart = minOf(start, end).coerceIn(0, editable.store.length)
        val newEnd = maxOf(start, end).coerceIn(0, editable.store.length)
        editable.setSpan(PlainSpan, newStart, newEnd, 0)
        return true
    }

    override fun setComposingText(input: CharSequence, newCursorPosition: Int): Boolean {
        if (view.readMode) return false
        // Typed text is a user action, as a typed key is: the language rules answer only user edits.
        runUserAction(editable) { ComposingTextEdit(input, this, newCursorPosition).invoke() }
        return true
    }

    override fun setSelection(start: Int, end: Int): Boolean {
        val newStart = minOf(start, end).coerceIn(0, editable.store.length)
        val newEnd = maxOf(start, end).coerceIn(0, editable.store.length)
        // Both ends use downstream affinity, after the same swap and clamp as setComposingRegion.
        editable.setSelection(newStart.toTextIndex(Affinity.DOWNSTREAM), newEnd.toTextIndex(Affinity.DOWNSTREAM), true)
        if (batchDepth == 0) {
            inputMethodManager.updateSelection(view, newStart, newEnd, editable.getSpanStart(PlainSpan), editable.getSpanEnd(PlainSpan))
        } else {
            selectionDirty = true
        }
        return true
    }

    fun sendCursorAnchorInfo() {
        val text = editable
        val selectionStart = text.getSelectionStart()?.absoluteIndex()
        val selectionEnd = text.getSelectionEnd()?.absoluteIndex()

        val builder = CursorAnchorInfo.Builder()

        // Add selection
        if (selectionStart != null && selectionEnd != null) {
            builder.setSelectionRange(selectionStart, selectionEnd)
        }

        // Add composition
        val composing = text.containsSpan(PlainSpan)
        // The composing text sent is the substring PlainSpan covers, together with its start
        // offset.
        if (composing) {
            val compStart = text.getSpanStart(PlainSpan)
            val compEnd = text.getSpanEnd(PlainSpan)
            builder.setComposingText(compStart, text.store.substring(compStart, compEnd))
        }

        inputMethodManager.updateCursorAnchorInfo(view, builder.build())
    }
}
