package app.text

import app.collection.LongSparseMap
import app.editor.action.FormattingSpan
import app.editor.action.SpanDirtyMarker
import app.editor.action.SpanFactory
import app.editor.action.SpanKindMarker
import app.editor.action.SpanLifecycle
import app.editor.action.SpanMarker
import app.editor.action.SpanTagMarker
import app.editor.action.SpanChangeListener as SpanWatcher
import app.editor.action.StyleMarker
import app.editor.action.TextDirectionSpan
import app.editor.action.TextSource
import app.editor.action.TextSpan
import app.editor.action.TextSpanMarker
import app.editor.action.EditListener as TextWatcher
import app.util.ListUtils
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedList

/**
 * Starts locked. Changes go between beginUpdate, which unlocks it, and endUpdate, which flushes,
 * prunes detached watchers, locks again and then notifies monitors.
 */
class SpanRegistry(text: SpannedText) {

  var listener: SpannedText2? = null

  /** The SpannedText this registry is dedicated to  */
  val text: SpannedText

  /** A list of all spans  */
  val spans: LinkedList<SpanEntry> = LinkedList()

  /**
   * A map of all spans with serial numbers
   * as the keys
   */
  val spanStore: LongSparseMap<SpanEntry> = LongSparseMap()

  var pendingAdds: ArrayList<SpanEntry> = ArrayList()

  /** A list of spans that has to be flushed and applied when locking  */
  var pendingRemovals: ArrayList<SpanEntry> = ArrayList()

  /**
   * False while the spans in [pendingRemovals] still have to be flushed.
   * This flag is set to true after the collected spans are flushed
   */
  var pendingFlushed = true

  /** True if the registry is locked and shouldn't be updated  */
  @JvmField var locked = true

  val spanSet: HashSet<Any?> = HashSet()

  /** An array of all [SpanWatcher] watchers  */
  @JvmField var spanWatchers: Array<SpanWatcher>? = null

  /** A list of all [SpanWatcher] watchers, including detached ones  */
  val spanWatcherList: ArrayList<SpanEntry> = ArrayList()

  /** true if the list of span watchers is changed  */
  var spanWatchersDirty = false

  /** An array of all [SpanFactory] spans  */
  var textWatchers: Array<SpanFactory>? = null

  /** A list of all [SpanFactory] spans, including detached ones  */
  val textWatcherList: ArrayList<SpanEntry> = ArrayList()

  /** true if the list of [SpanFactory] spans is changed  */
  var textWatchersDirty = false

  /** An array of all [TextWatcher]s  */
  var spanChangeWatchers: Array<TextWatcher>? = null

  /** A list of all [TextWatcher]s, including detached ones  */
  val spanChangeWatcherList: ArrayList<SpanEntry> = ArrayList()

  /** true if the list of text watchers is changed  */
  var spanChangeWatchersDirty = false

  /** A list of all [TextSource] spans, including detached ones  */
  val tempList: ArrayList<SpanEntry> = ArrayList()

  /** An array of all [TextSource] spans  */
  var spanWatcherArray: Array<TextSource>? = null

  /** True if the list of [TextSource] spans is changed  */
  var unusedDirty = false

  /**
   * An array of subsets off all spans.
   * It contains all the different types from [TYPE_CACHE].
   */
  var typedSpanLists: Array<SpanTypeBucket>

  /** True if the listener has to be notified about the list of all spans  */
  var notifyRoot = false

  /** Incremented every time the registry is unlocked  */
  var lockCount = 0

  fun checkUnlocked() {
    check(!locked) { "The registry is locked" }
  }

  /** Applies the pending values of the collected spans again, or cancels spans without a pending start  */
  fun applyPending() {
    check(!locked) { "the registry must be unlocked before calling this function" }
    val spans = pendingRemovals
    for (info in spans) {
      // Detached entries are skipped. A pendingStart of -1 means the entry is cancelled instead of
      // reapplied.
      if (!info.detached) {
        val start = info.pendingStart
        if (start != -1) {
          info.apply(start, info.pendingEnd, info.pendingFlags)
        } else {
          info.cancel()
        }
      }
    }
  }

  /**
   * Returns an iterator of the cached spans of the first cached type that the
   * passed type can be assigned to, or of all spans.
   */
  fun iteratorForType(type: Class<*>): Iterator<SpanEntry> {
    var set: MutableCollection<SpanEntry>? = null
    // TYPE_CACHE puts subtypes before supertypes, so the first assignable bucket is the narrowest
    // cached type. Its entries are returned as they are, without filtering by the passed type.
    for ((type1, list) in typedSpanLists) {
      if (type1.isAssignableFrom(type)) {
        set = list
        break
      }
    }
    if (set != null) {
      return set.iterator()
    }
    return spans.iterator()
  }

  /**
   * Returns the [SpanEntry] corresponding to the passed [TextSpan]
   */
  fun getSpanInfo(span: Any?): SpanEntry? {
    // A non-span argument throws, while a span that is not registered yields null.
    return if (span is TextSpan) {
      spanStore[span.serial]
    } else {
      throw IllegalArgumentException("the passed $span is not a span")
    }
  }

  fun getTextWatchers(): Array<TextWatcher> {
    var watchers = spanChangeWatchers
    // The array is built lazily from the list and kept until endUpdate clears it after removing
    // detached entries, so it can still hold detached watchers until then.
    if (watchers == null) {
      val list = spanChangeWatcherList
      watchers = Array(list.size) { i -> list[i].span as TextWatcher }
      spanChangeWatchers = watchers
    }
    return watchers
  }

  fun getSpanWatchers(): Array<SpanWatcher> {
    var watchers = spanWatchers
    if (watchers == null) {
      val list = spanWatcherList
      watchers = Array(list.size) { i -> list[i].span as SpanWatcher }
      spanWatchers = watchers
    }
    return watchers
  }

  /**
   * Returns an iterator of the spans of the passed type.
   * This function is similar to [iteratorForType], except that,
   * if the cache doesn't contain the given type, all spans are filtered
   * by the passed type.
   */
  fun getSpans(type: Class<*>): Iterator<SpanEntry> {
    // Every span is both, so the full list is returned unfiltered.
    if (type == Any::class.java || type == TextSpan::class.java)
      return spans.iterator()
    for ((type1, list) in typedSpanLists) {
      if (type1.isAssignableFrom(type)) {
        return list.iterator()
      }
    }

    // For an uncached type the filter is lazy, and each instance test runs during iteration.
    val sequence = spans
      .iterator()
      .asSequence()
    return sequence.filter { v: SpanEntry -> type.isInstance(v.span) }.iterator()
  }

  fun endUpdate() {
    check(!locked) { "Already locked" }
    check(!locked) { "the registry must be unlocked before calling this function" }
    // Flushes at most once per update, then marks the pending spans as flushed.
    if (!pendingFlushed) {
      val list = pendingRemovals
      for (info in list) {
        info.flush()
      }
      pendingFlushed = true
    }
    if (spanWatchersDirty) {
      // The cached array is kept when nothing was removed.
      if (removeDetached(spanWatcherList)) {
        spanWatchers = null
      }
    }
    spanWatchersDirty = false
    if (textWatchersDirty) {
      if (removeDetached(textWatcherList)) {
        textWatchers = null
      }
    }
    textWatchersDirty = false
    if (spanChangeWatchersDirty) {
      if (removeDetached(spanChangeWatcherList)) {
        spanChangeWatchers = null
      }
    }
    spanChangeWatchersDirty = false
    if (unusedDirty) {
      if (removeDetached(tempList)) {
        spanWatcherArray = null
      }
    }
    unusedDirty = false
    // Locks before any monitor runs, so a monitor may call beginUpdate again.
    setLocked(true)
    val buckets: Array<SpanTypeBucket> = typedSpanLists
    val dirtyBuckets = ArrayList<SpanTypeBucket>()
    var i3 = 0
    val len3 = buckets.size
    while (i3 < len3) {
      val spanList = buckets[i3]
      // Dirty flags are cleared and the buckets collected before any monitor is notified.
      if (spanList.dirty) {
        spanList.dirty = false
        dirtyBuckets.add(spanList)
      }
      i3++
    }
    if (notifyRoot) {
      notifyRoot = false
      val listener0: SpannedText2? = listener
      listener0?.notifyMonitors(TextSpan::class.java, spans)
    }
    var j = 0
    val len4 = dirtyBuckets.size
    while (j < len4) {
      val typedList = dirtyBuckets[j]
      val listener1 = listener
      listener1?.notifyMonitors(typedList.type, typedList.list)
      j++
    }
  }

  fun setSpan(span: TextSpan, start: Int, end: Int, flags: Int): SpanEntry {
    var info = spanStore[span.serial]
    // An entry already registered under this serial is reapplied rather than replaced.
    if (info != null) {
      info.apply(start, end, flags)
    } else {
      info = SpanEntry(this, span, start, end, flags)
    }
    return info
  }

  fun setLocked(locked: Boolean) {
    if (this.locked == locked) {
      throw IllegalStateException(
        if (locked) "the registry is already locked"
        else "the registry is already unlocked"
      )
    }
    this.locked = locked
    // Counts unlocks only, one per beginUpdate.
    if (!locked) {
      ++lockCount
    }
  }

  fun beginUpdate() {
    check(locked) { "Already unlocked" }
    // Each update starts with empty pending lists, and whatever the previous update collected is
    // dropped.
    pendingAdds = ArrayList()
    pendingRemovals = ArrayList()
    setLocked(false)
  }

  init {
    this.text = text
    val size = TYPE_CACHE.size
    val list: ArrayList<SpanTypeBucket> = ArrayList(size)
    // One bucket per TYPE_CACHE entry, in the same order, which the first-match lookups rely on.
    for (cache in TYPE_CACHE) {
      list.add(SpanTypeBucket(cache))
    }
    this.typedSpanLists = list.toTypedArray()
  }

  companion object {
    /** A list of classes to be used for the span list cache in the registry  */
    val TYPE_CACHE: List<Class<*>> = listOf(
      Void::class.java,
      SpanLifecycle::class.java,
      TextDirectionSpan::class.java,
      FormattingSpan::class.java,
      StyleMarker::class.java,
      TextSpanMarker::class.java,
      SpanTagMarker::class.java,
      SpanMarker::class.java,
      SpanKindMarker::class.java,
      SpanDirtyMarker::class.java
    )

    fun notifyAdded(registry: SpanRegistry, entry: SpanEntry) {
      // An entry goes into every bucket whose type it is an instance of, so one span can sit in
      // several buckets.
      for (bucket in registry.typedSpanLists) {
        if (bucket.type.isInstance(entry.span)) {
          insertSorted(entry, bucket.list)
          bucket.dirty = true
        }
      }
    }

    @JvmStatic
    fun postChange(registry: SpanRegistry, entry: Span) {
      for (bucket in registry.typedSpanLists) {
        if (bucket.type.isInstance(entry.value)) {
          // Matches by identity of the span, not by equality.
          ListUtils.removeMatching(bucket.list) { it: SpanEntry -> it.span === entry.value }
          bucket.dirty = true
        }
      }
    }

    fun insertSorted(entry: SpanEntry, list: MutableList<SpanEntry>) {
      // Compares only the upper 16 bits (the priority), so flags of 0x00030005 give 3.
      val newStart = entry.flags ushr 16
      val size = list.size
      val it = list.listIterator(size)
      // Walk the list from right to left
      while (it.hasPrevious()) {
        val prev = it.previous()
        // Stops at the rightmost entry whose key is at least newStart and steps back so the entry
        // goes after it. If there is none, it goes at the head.
        if (prev.flags.ushr(16) >= newStart) {
          it.next()
          break
        }
      }
      it.add(entry)
    }

    /**
     * Removes all detached spans from the passed list and returns true if any
     * span was removed.
     */
    fun removeDetached(list: MutableList<SpanEntry>): Boolean {
      var isDirty = false
      var i = list.size - 1
      // Walks backwards so removeAt does not shift indices that are still to be visited.
      while (i > -1) {
        val info = list[i]
        if (info.detached) {
          isDirty = true
          list.removeAt(i)
        }
        --i
      }
      return isDirty
    }

    /**
     * Runs when the class loads and throws IllegalStateException if a cached type comes before one
     * of its subtypes.
     */
    init {
      val len = TYPE_CACHE.size
      var i0 = 0
      while (i0 < len) {
        val current = TYPE_CACHE[i0]
        var j0 = i0 + 1
        while (j0 < len) {
          val next = TYPE_CACHE[j0]
          check(!current.isAssignableFrom(next)) {
            current.simpleName +
              " is a super class or a super interface of " + next.simpleName +
              " and must come after it in the cached type list"
          }
          j0++
        }
        i0++
      }
    }
  }
}
