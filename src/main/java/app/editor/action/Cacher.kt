/*
 * Caches the spans of one type in a text, built lazily in three forms: a span list, an object
 * array and a handle array. Every cached form is dropped together when a matching span in that
 * same text is removed, is replaced, or is inserted with changed upper flag bits. The getters
 * share one handle list, so whichever getter runs first fills it for the others. Each invalidation
 * also increments the version counter, so holders can tell their copy is stale.
 */
package app.editor.action

import app.text.BatchEditable
import app.text.Span
import app.text.SpannedText
import app.text.listener.handleSpanAttached
import app.text.listener.handleTextChanged
import app.text.toTypedArray

open class Cacher(val text: SpannedText, @JvmField val spanType: Class<*>) : TextSpan(), SpanChangeListener, MarkerListener {

    @JvmField var version = 0
    var spanList: List<TextSpan>? = null
    private var spanArray: Array<Any>? = null

    private var spanHandles: List<Span>? = null
    var spanHandleArray: Array<Span>? = null

    init {
        // Attaches itself across the whole text with flags 0; a plain SpannedText gets no
        // attachment.
        if (text is BatchEditable)
            text.applySpanToAll(this, 0)
    }

    override fun onSpanAttached(editable: BatchEditable, sharable: Boolean) {
        handleSpanAttached(editable)
    }

    override fun onSpanInserted(editable: BatchEditable, span: TextSpan, spanStart: Int, spanEnd: Int, flags: Int, spanStart1: Int, spanEnd1: Int, flags1: Int, sharable: Boolean) {
        // Only a change in the upper 16 bits of the flags affects the cache
        if (flags1 ushr 16 != flags ushr 16)
            if (spanType.isInstance(span))
                // Events from any other text are ignored, even for a matching span type.
                if (editable === text)
                    invalidate()
    }

    override fun onSpanRemoved(editable: BatchEditable, span: TextSpan, spanStart: Int, spanStart1: Int, flags: Int, sharable: Boolean) {
        if (spanType.isInstance(span))
            if (editable === text) {
                invalidate()
        }
    }

    override fun onTextChanged(editable: BatchEditable, sharable: Boolean) {
        handleTextChanged(editable)
    }

    override fun onSpanReplaced(editable: BatchEditable, span: TextSpan, spanStart: Int, spanStart1: Int, flags1: Int, sharable: Boolean) {
        if (spanType.isInstance(span))
            if (editable === text)
                invalidate()
    }

    override fun getPriority(): Int {
        return -65465
    }

    override fun toString(): String {
        return "Cacher[${spanType.name}]"
    }

    /**
     * Clears all four forms at once so no getter can return data built before the change.
     */
    fun invalidate() {
        version++
        spanList = null
        spanArray = null
        spanHandles = null
        spanHandleArray = null
    }

    fun getSpanArray(): Array<Any> {
        if (spanArray == null)
            // Built through getSpans, so this also fills the shared handle list and the span list.
            spanArray = getSpans().toTypedArray(spanType)
        return spanArray!!
    }

    fun getSpanHandles(): Array<Span> {
        if (spanHandleArray == null) {
            if (spanHandles == null)
                spanHandles = p7.k_2.p(text.getSpansOfType(spanType))
            spanHandleArray = spanHandles!!.toTypedArray()
        }
        return spanHandleArray!!
    }

    fun getSpans(): List<TextSpan> {
        if (spanList == null) {
            if (spanHandles == null)
                spanHandles = p7.k_2.p(text.getSpansOfType(spanType))
            spanList = spanHandles!!.map {
                it.span as TextSpan
            }
        }
        return spanList!!
    }

}
