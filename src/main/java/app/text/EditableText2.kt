/*
 * Presents a CharSequence with spans whose characters and spans live in a SpannedText2 store, to
 * which nearly all reads and span edits are forwarded unchanged. Content changes go through
 * replaceRange, which checks bounds, lets TextSource watchers substitute the inserted text,
 * notifies text watchers, shifts and copies spans, rewrites the builder and then reports span
 * changes. runInBatchEdit, batchEdit and replaceRange each raise a DepthCounter by two around
 * their work and lower it in a finally block, passing the pending operations to
 * CollectionUtils.clearWhenIdle once it reads zero. The store's maxLength and reporting values act
 * as guards: while maxLength is above zero or reporting is set, replaceRange refuses to run, so
 * watcher callbacks cannot edit the text mid-update.
 */
package app.text

import app.editor.action.EditListener
import app.editor.action.TextSource
import spancopy.WindowSpanCopier
import app.editor.action.TextSpan
import app.ui.common.CollectionUtils
import textutil.SpanTextUtils

/**
 * A mutable implementation of [SpannedText] whose content and spans are kept in a [SpannedText2].
 *
 * @param text The initial content.
 */
class EditableText2(text: CharSequence = "") : SpannedText, BatchEditable, CharSequence {
    /**
     * Read-only alias for store, used by every delegating member below.
     */
    private val backing get() = store
    /**
     * The store is built with this object as its owner and the plain string of the initial text; a
     * spanned source is also passed to replaceText.
     */
    @JvmField val store = SpannedText2(this, text.toString()).also {
        if (text is SpannedText) {
            it.replaceText(text)
        }
    }

    /** The store under the name app.indent.Indenter reads it by. */
    val buffer: SpannedText2 get() = store

    // ------------------------------------------------------------------------
    //  SpannedText / CharSequence — delegated to SpannedText2
    // ------------------------------------------------------------------------

    override val length: Int
        get() = backing.length()

    override fun get(index: Int): Char = backing.charAt(index)

    override fun getNextSpanTransition(start: Int, limit: Int): Int =
        backing.nextSpanTransition(start, limit)

    /**
     * Forwards to the store's nextSpanTransition, passing type in the limit position.
     */
    override fun getSpanCount(start: Int, type: Int): Int = backing.nextSpanTransition(start, type)

    /**
     * Not part of the interfaces; walks transitions backward through the store.
     */
    fun getPreviousSpanTransition(start: Int, limit: Int): Int =
        backing.previousSpanTransition(start, limit)

    override fun substring(start: Int, end: Int): String =
        backing.textSubstring(start, end)

    /**
     * The block is queued on the store as a pending operation rather than run at once.
     */
    override fun runWithoutChangeNotify(block: Function0<Any?>) {
        backing.addPendingOperation(block)
    }

    override fun hashCode(): Int = backing.hashCode()

    /**
     * Passing length as the end makes the search cover the whole text.
     */
    override fun getFirstSpanOfType(klass: Class<*>): Any? =
        getFirstSpan(length, klass)

    override fun getAllSpans(klass: Class<*>): Sequence<*> =
        getSpans(0, length, klass)

    /**
     * On empty text the span is set over the zero-width range 0 to 0.
     */
    override fun applySpanToAll(span: TextSpan, priority: Int) {
        setSpan(span, 0, length, priority)
    }

    // ------------------------------------------------------------------------
    //  SpanHolder — delegated to SpannedText2
    // ------------------------------------------------------------------------

    override fun getSpans(start: Int, end: Int, klass: Class<*>): p7.p_2 =
        backing.getSpansMapped(start, end, klass)

    /**
     * Unlike getSpans, this path reaches the store's getSpans, not getSpansMapped.
     */
    override fun getSpansOfType(type: Class<*>): Sequence<*> =
        getSpansInRange(0, length, type)

    override fun getSpansInRange(start: Int, end: Int, type: Class<*>): p7.p_2 =
        backing.getSpans(start, end, type)

    /**
     * The search always starts at offset 0, so only end narrows it.
     */
    override fun getFirstSpan(end: Int, klass: Class<*>): Any? =
        p7.k_2.l(backing.getSpansMapped(0, end, klass))

    override fun containsSpan(span: Any): Boolean = backing.containsSpan(span)

    override fun getSpanStart(span: Any): Int = backing.getSpanStart(span)

    override fun getSpanEnd(span: Any): Int = backing.getSpanEnd(span)

    // ------------------------------------------------------------------------
    //  SpanEditor — delegated to SpannedText2
    // ------------------------------------------------------------------------

    override fun setSpan(span: TextSpan, start: Int, end: Int, priority: Int) {
        backing.setSpan(span, start, end, priority)
    }

    override fun removeSpan(span: TextSpan) {
        backing.removeSpan(span)
    }

    // ------------------------------------------------------------------------
    //  BatchEditor
    // ------------------------------------------------------------------------

    // Runs the block while holding back pending operations until the outermost call returns.
    override fun runInBatchEdit(block: Function0<Any?>): Any? {
        // Raising the counter by two and lowering it in finally keeps it balanced even when the
        // block throws.
        val counter = DepthCounter(backing)
        val pending = backing.pendingOperations
        counter.value += 2
        try {
            return block.invoke()
        } finally {
            counter.value -= 2
            // Only when the counter reads zero again are the pending operations handed to
            // clearWhenIdle.
            if (counter.value == 0) {
                CollectionUtils.clearWhenIdle(counter, pending)
            }
        }
    }

    override fun batchEdit(block: Function1<Any?, Any?>): Any? {
        // Editing while span changes are being reported is refused.
        if (backing.reporting) throw IllegalStateException("the text can't be modified from this callback")
        val editable = backing.text
        // When the flag is already set, an outer batchEdit is running, so the block runs directly
        // without relocking or recounting.
        if (backing.skipRegistryLock) return block.invoke(editable)
        if (backing.reporting) throw IllegalStateException("the text can't be modified from this callback")
        val registry = backing.spanRegistry
        // The caller must already hold the registry lock; this method only adds an update scope
        // inside it.
        if (!registry.locked) throw IllegalStateException("the registry must be locked before this function is called")
        val counter = DepthCounter(backing)
        val pending = backing.pendingOperations
        counter.value += 2
        try {
            registry.beginUpdate()
            try {
                backing.skipRegistryLock = true
                // Raising maxLength above zero makes any replaceRange call from inside the block
                // throw until it is lowered again.
                backing.setMaxLength(backing.maxLength + 1)
                return try {
                    block.invoke(editable)
                } finally {
                    backing.setMaxLength(backing.maxLength - 1)
                    backing.skipRegistryLock = false
                }
            } finally {
                // span changes are reported whether or not the block completed
                backing.normalizeAll(editable, false)
                val validSpans = backing.getValidSpans()
                val watchers = try {
                    try {
                        // With no valid spans, no watchers are notified and an empty array is
                        // reported.
                        if (validSpans.isNotEmpty()) {
                            backing.notifyWatchers(false)
                            registry.getSpanWatchers()
                        } else {
                            emptyArray()
                        }
                    } catch (e: Throwable) {
                        // On failure the registry applies its pending work before the error is
                        // rethrown; endUpdate still runs.
                        registry.applyPending()
                        throw e
                    }
                } finally {
                    registry.endUpdate()
                }
                // If the registry is still locked after endUpdate, reporting gets its own begin
                // and end update pair.
                val hadPending = registry.locked
                try {
                    if (hadPending) {
                        registry.beginUpdate()
                    }
                    backing.reportSpanChanges(watchers, validSpans, false)
                } finally {
                    if (hadPending) {
                        registry.endUpdate()
                    }
                }
            }
        } finally {
            counter.value -= 2
            if (counter.value == 0) {
                CollectionUtils.clearWhenIdle(counter, pending)
            }
        }
    }

    override fun getSpanInfo(span: Any): SpanBounds? = backing.getSpanInfo(span)

    // ------------------------------------------------------------------------
    //  Text editing
    // ------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    fun <T> getFirstSpanAs(type: Class<T>): T? = getFirstSpanOfType(type) as T?

    /** Runs the block as runInBatchEdit does. */
    fun edit(block: () -> Any?): Any? = runInBatchEdit(block)

    /**
     * Replaces the range with an empty source, so textStart and textEnd are both 0.
     */
    fun delete(start: Int, end: Int) {
        this.replaceRange(start, end, "", 0, 0)
    }

    /**
     * start equals end, so nothing is removed and the whole text is inserted.
     */
    fun insert(start: Int, text: CharSequence) {
        this.replaceRange(start, start, text, 0, text.length)
    }

    fun replaceRange(
        start: Int,
        end: Int,
        source: CharSequence,
        textStart: Int,
        textEnd: Int,
    ) {
        // Bounds are checked against the current length; with length 5, a range of 2 to 7 throws,
        // and so does 3 to 2.
        if (start < 0) throw IndexOutOfBoundsException("st $start is negative")
        if (start > backing.length()) throw IndexOutOfBoundsException("st $start is greater than the length ${backing.length()}")
        if (end < 0) throw IndexOutOfBoundsException("en $end is negative")
        if (end > backing.length()) throw IndexOutOfBoundsException("en $end is greater than the length ${backing.length()}")
        if (start > end) throw IndexOutOfBoundsException("st $start is greater than en $end")
        val builder = backing.builderText ?: throw IllegalStateException("the text can't be modified")
        // A positive maxLength means another edit or batchEdit is in progress, so nested edits
        // from callbacks are rejected.
        if (backing.maxLength > 0) throw IllegalStateException("the text can't be modified from this callback")
        if (backing.reporting) throw IllegalStateException("the text can't be modified from this callback")

        val editable = backing.text as EditableText2
        val registry = backing.spanRegistry
        val counter = DepthCounter(backing)
        val pending = backing.pendingOperations
        counter.value += 2
        try {
            backing.setMaxLength(backing.maxLength + 1)
            try {
                // The watcher array is built from tempList only when absent and reused while it
                // stays set.
                if (registry.spanWatcherArray == null) {
                    registry.spanWatcherArray = Array(registry.tempList.size) { registry.tempList[it].span as TextSource }
                }

                val watcherArray = registry.spanWatcherArray!!
                var usedText: CharSequence = source
                var usedStart = textStart
                var usedEnd = textEnd
                // Each TextSource with non-null text replaces the source with its whole content;
                // the last one found wins.
                for (span in watcherArray) {
                    val overridden = span.text
                    if (overridden != null) {
                        usedStart = 0
                        usedEnd = overridden.length
                        usedText = overridden
                    }
                }

                // Replacing 2..5 with "ab" taken from 0..2 gives oldExtent 3 and newExtent 2.
                val oldExtent = end - start
                val newExtent = usedEnd - usedStart
                // Text watchers hear about the edit before any span or character changes.
                for (watcher in registry.getTextWatchers()) {
                    watcher.onTextEdited(editable, start, oldExtent, newExtent)
                }

                // EditListener spans are copied first, with a tracker recording the shift at
                // start.
                if (usedText is SpannedText) {
                    val tracker = SpanShiftTracker(editable, start, oldExtent, newExtent)
                    SpanTextUtils.copySpansFrom(usedText, usedStart, usedEnd, EditListener::class.java, editable, start, tracker)
                }

                val registryLocked = registry.locked
                val spanWatchers = try {
                    if (registryLocked) {
                        registry.beginUpdate()
                    }
                    try {
                        // Describes the replacement for span adjustment: builder, old range,
                        // source range, new end and source text.
                        val contentUpdate = ReplacedText(builder, end, start, usedEnd, usedStart, start + (usedEnd - usedStart), usedText)
                        backing.adjustSpansForReplace(start, oldExtent, newExtent, contentUpdate)

                        // TextSpan spans from a spanned source are copied into the replacement
                        // through a SpanCopier bound to the store.
                        if (usedText is SpannedText) {
                            SpanTextUtils.copySpansFrom(
                                usedText, usedStart, usedEnd, TextSpan::class.java, contentUpdate, start,
                                SpanCopier(backing, contentUpdate),
                            )
                        }

                        backing.normalizeAll(contentUpdate, true)
                        backing.notifyWatchers(true)
                        // The characters are written only after spans are adjusted, normalized and
                        // watchers notified.
                        val stringText = SpanTextUtils.substring(usedStart, usedEnd, usedText)
                        builder.replace(start, end, stringText)
                        // The cached string no longer matches the builder, so it is dropped.
                        backing.cachedString = null
                        // The span watchers are the value of this block, used for reporting below.
                        registry.getSpanWatchers()
                    } catch (e: Throwable) {
                        // The registry applies its pending work before rethrowing, and the finally
                        // still ends the update.
                        registry.applyPending()
                        throw e
                    }
                } finally {
                    if (registryLocked) {
                        registry.endUpdate()
                    }
                }

                // Valid spans are collected after the lock scope closes, then reported with the
                // replace flag set.
                val validSpans = backing.getValidSpans()
                val hadPending = registry.locked
                try {
                    if (hadPending) {
                        registry.beginUpdate()
                    }
                    backing.reportSpanChanges(spanWatchers, validSpans, true)
                } finally {
                    if (hadPending) {
                        registry.endUpdate()
                    }
                }
                // Watchers see onEditEnd with the same start and extents given to onTextEdited.
                for (watcher in registry.getTextWatchers()) {
                    watcher.onEditEnd(editable, start, oldExtent, newExtent)
                }
            } finally {
                // Restoring maxLength in finally lets the next edit proceed even after a failure.
                backing.setMaxLength(backing.maxLength - 1)
            }
        } finally {
            counter.value -= 2
            if (counter.value == 0) {
                CollectionUtils.clearWhenIdle(counter, pending)
            }
        }

        // Each text watcher gets onEditBegin only after the counter has been released.
        for (watcher in registry.getTextWatchers()) {
            watcher.onEditBegin(editable)
        }
    }

    // ------------------------------------------------------------------------
    //  Convenience
    // ------------------------------------------------------------------------

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        // The copy is an EditableText holding clones of the range's cloneable spans, placed starting
        // at offset 0.
        val text = EditableText(backing.textSubstring(startIndex, endIndex))
        // Spans of every type in the range are offered to the copier, placed from offset 0 in the
        // copy.
        SpanTextUtils.copySpansFrom(this, startIndex, endIndex, Any::class.java, text, 0, WindowSpanCopier(2, text))
        return text
    }

    /**
     * Uses the whole of text as the source range.
     */
    fun replace(start: Int, end: Int, text: CharSequence) = replaceRange(start, end, text, 0, text.length)

    /**
     * The string comes from the store, not from the cached copy.
     */
    override fun toString(): String = backing.getText()

    /**
     * Anything that is not SpannedText is unequal; otherwise the result comes entirely from
     * SpanTextUtils.haveSameSpans.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SpannedText) return false
        return SpanTextUtils.haveSameSpans(this, other)
    }
}
