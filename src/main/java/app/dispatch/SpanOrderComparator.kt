package app.dispatch

import app.text.Span

/**
 * Span ordering:
 *  - by start ascending, then end **descending** (longer spans first)
 *  - then region starts before other spans; spans of the same kind compare by level,
 *    ascending for region starts and descending for region ends.
 */
internal val SpanOrderComparator: Comparator<Any> = Comparator { left, right ->
    val a = left as Span;  val b = right as Span
    // Both markers must be RegionSpan or the cast throws.
    val ma = a.marker as RegionSpan; val mb = b.marker as RegionSpan
    var c = a.start.compareTo(b.start)
    if (c != 0) return@Comparator c
    c = -a.end.compareTo(b.end)
    if (c != 0) return@Comparator c
    val sa = ma is RegionStartSpan; val sb = mb is RegionStartSpan
    c = sa.compareTo(sb)
    // false sorts before true, so the negation puts region starts first.
    if (c != 0) return@Comparator -c
    c = ma.level.compareTo(mb.level)
    // Both spans are the same kind here. A marker that is neither a start nor an end throws.
    if (c != 0) return@Comparator when (ma) {
        is RegionStartSpan -> c
        is RegionEndSpan -> -c
        else -> throw NoWhenBranchMatchedException()
    }
    0
}
