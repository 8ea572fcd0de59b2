/*
 * Maps a span value for a marking pass, with kind choosing the result. Kind 0 answers whether the
 * span's DirtyMark id equals the context key. Any other kind yields a DirtyMarkData whose range is
 * grown over the pending high-priority marks. Only a HighPriorityDirtyMark is widened; other marks
 * keep their own bounds.
 */
package app.dispatch

import app.text.Span

internal class RegionSpanMapper(private val state: MarkingContext, private val kind: Int)
    : (Any) -> Any {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            val span = value as Span
            val mark = span.marker as DirtyMark
            // This branch returns a Boolean through the Any return type, so callers using kind 0
            // must treat the result as a flag.
            mark.id == state.key
        }
        else -> {
            val span = value as Span
            val mark = span.marker as DirtyMark
            var start = span.start
            var end = span.end
            if (mark is HighPriorityDirtyMark) {
                // Widen the range over every high-priority mark that overlaps, encloses, lies inside
                // or borders it, until a full pass leaves the range unchanged.
                var changed: Boolean
                do {
                    var curStart = start
                    var curEnd = end
                    for (p in state.pending) {
                        val hp = p as Mark
                        if (hp.priority != Priority.HIGH) continue
                        val s1 = hp.span.start; val e1 = hp.span.end
                        require(s1 <= e1) { "the start $s1 is greater than the end $e1" }
                        require(curStart <= curEnd) { "The start2 $curStart is greater than the end2 $curEnd" }
                        var touches = false
                        if (s1 == curStart && e1 == curEnd) touches = true
                        else {
                            var otherInside = curStart <= s1 && s1 < curEnd
                            if (!otherInside) {
                                // A zero-length mark such as [7,7) is tested at its start instead
                                // of at e1 - 1, so an empty mark can still count as lying inside
                                // the range.
                                var le = e1 - 1; if (le < s1) le = s1
                                otherInside = curStart <= le && le < curEnd
                            }
                            if (otherInside) {
                                if (s1 <= curStart && curStart < e1) touches = true
                                else {
                                    var cle = curEnd - 1; if (cle < curStart) cle = curStart
                                    if (s1 <= cle && cle < e1) touches = true
                                }
                            }
                            // Adjacent marks also widen the range. For a range [5,10) and a mark
                            // [10,14) nothing overlaps, but curEnd equals s1, so the mark is not
                            // skipped and the end becomes 14.
                            if (!touches &&
                                !((s1 < curStart && curEnd < e1) || (curStart < s1 && e1 < curEnd)) &&
                                e1 != curStart && curEnd != s1) continue
                        }
                        if (s1 < curStart) curStart = s1
                        if (e1 > curEnd) curEnd = e1
                    }
                    // Bounds only move outward and can reach no further than the pending marks'
                    // own bounds, so the loop stops once a pass adds nothing.
                    changed = (curStart != start) || (curEnd != end)
                    start = curStart; end = curEnd
                } while (changed)
            }
            DirtyMarkData(mark, start, end)
        }
    }
}
