package app.highlight

import java.util.LinkedList

/** Priority of a highlight pass: HIGH passes run first; the store hears when the last of them is applied. */
enum class SpanPriority { HIGH, LOW }

/** Where a span lies: the text it was made for, its range and span flags. */
class SpanRegion(@JvmField val source: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val flags: Int)

/** A highlight span kept by a [SpanStore], ordered by its group. */
class HighlightSpan(
  @JvmField val region: SpanRegion,
  @JvmField val kind: Any?,
  @JvmField val group: Int,
  @JvmField val priority: Int,
) : Comparable<HighlightSpan> {
  /** The store generation that last claimed this span. */
  @JvmField var generation = 0L

  override fun compareTo(other: HighlightSpan): Int = group.compareTo(other.group)
}

/** The consecutive spans of one group, [start] until [end], with a walking cursor. */
class SpanRange(@JvmField val start: Int, @JvmField val end: Int) {
  @JvmField var cursor = start
}

/** A span a highlighter asks for. */
class SpanRequest(
  @JvmField val source: Any?,
  @JvmField val kind: Any?,
  @JvmField val group: Int,
  @JvmField val start: Int,
  @JvmField val end: Int,
  @JvmField val flags: Int,
  @JvmField val priority: Int,
)

/** A change to apply to the store's spans; [isNew] when no kept span was claimed for it. */
class SpanUpdate(
  @JvmField val source: Any?,
  @JvmField val kind: Any?,
  @JvmField val group: Int,
  @JvmField val start: Int,
  @JvmField val end: Int,
  @JvmField val flags: Int,
  @JvmField val priority: Int,
  @JvmField val isNew: Boolean,
)

/** What a highlight pass is: its priority. */
class PassSpec(@JvmField val priority: SpanPriority)

/** One pass of a plan: the provider to run over a text version and range. */
class HighlightPass(
  @JvmField val spec: PassSpec,
  @JvmField val provider: Any?,
  @JvmField val text: CharSequence,
  @JvmField val version: Long,
  @JvmField val range: IntRange,
)

/** The passes to run over a document. */
class HighlightPlan(@JvmField val document: Any?, @JvmField val passes: List<HighlightPass>)

/** The spans of a document and the plans still to run over it. */
interface SpanStore {
  var groupRanges: Array<SpanRange?>
  val spans: ArrayList<HighlightSpan>
  var generation: Long
  val settings: Any?

  /** The next plan to run, or null when none is left. */
  fun nextPlan(): HighlightPlan?

  fun onPassApplied(plan: HighlightPlan)

  fun applyUpdates(pass: HighlightPass, updates: LinkedList<SpanUpdate>, tag: String)
}

/** Runs a provider over a text and hands each span it finds to [onRequest]. */
interface HighlightSink {
  suspend fun highlight(
    document: Any?,
    provider: Any?,
    text: CharSequence,
    version: Long,
    range: IntRange,
    settings: Any?,
    flushInterval: Long,
    onRequest: suspend (SpanRequest) -> Unit,
  )
}
