/*
 * Reads the dirty marks on the shared text, merges those that overlap, nest or touch, and rewrites
 * each survivor as a continuation mark spanning its merged range. It clears ProcessMark and
 * ProcessEndMark entries from state.pending first, then uses the region entries left in that list
 * to find each range's enclosing region. The result bundles the text, the store's call count and
 * one marking region per merged range, or is null when no marks remain.
 */
package app.dispatch

import app.text.Span

internal class MarkMerger(private val state: MarkerState) {

	fun merge(): MarkingStart? {
		val spanned = state.text

		state.pending.removeAll { it is ProcessMark || it is ProcessEndMark }

		val sequence = spanned.getSpansOfType(DirtyMark::class.java)
			.filter { RegionSpanMapper(state, 0)(it!!) as Boolean }
			.map { RegionSpanMapper(state, 1)(it!!) as DirtyMarkData }
			.toCollection(ArrayList())

		// Merges overlapping, nested or adjacent marks; a pair is left apart when the
		// mark that starts first has the lower priority.
		var i = 0
		while (i < sequence.size) {
			merging@ while (true) {
				val ev1 = sequence[i]
				val size = sequence.size
				var j = i + 1

				while (j < size) {
					val ev2 = sequence[j]
					val start1 = ev1.start
					val end1 = ev1.end

					require(start1 <= end1) { "the start $start1 is greater than the end $end1" }

					val start2 = ev2.start
					val end2 = ev2.end

					require(start2 <= end2) { "The start2 $start2 is greater than the end2 $end2" }

					// Adjacency counts as overlap: ranges 2..5 and 5..8 meet the end1 == start2
					// test and merge into 2..8.
					val overlaps = start1 == start2 && end1 == end2
						|| (start1 in start2..<end2 || (end1 - 1).coerceAtLeast(start1) in start2..<end2)
						&& (start2 in start1..<end1 || (end2 - 1).coerceAtLeast(start2) in start1..<end1)
						|| start1 < start2 && end2 < end1
						|| start2 < start1 && end1 < end2
						|| end1 == start2 || end2 == start1

					if (overlaps) {
						val m1 = ev1.mark
						val m2 = ev2.mark

						val mark = when {
							// The mark that starts first must have priority at least equal to the
							// other's. With starts 2 and 4 and priorities 1 and 3, the pair stays
							// apart. On equal starts the higher priority wins, and m1 wins a tie.
							start1 < start2 && m1.markPriority < m2.markPriority -> null
							start1 > start2 && m2.markPriority < m1.markPriority -> null
							m1.markPriority >= m2.markPriority -> m1
							else -> m2
						}

						if (mark != null) {
							spanned.removeSpan(if (mark === m1) m2 else m1)
							val start = start1.coerceAtMost(start2)
							val end = end1.coerceAtLeast(end2)

							sequence.removeAt(j)
							sequence[i] = DirtyMarkData(mark, start, end)
							// Rescans from i + 1 with the widened range, since it may now reach
							// marks that were skipped earlier.
							continue@merging
						}
					}

					j++
				}

				i++
				break
			}
		}

		for (index in sequence.indices) {
			val ev = sequence[index]
			val mark = ev.mark

			// Every remaining mark ends up as a ContinuationMark set at its merged bounds.
			if (mark !is ContinuationMark) {
				spanned.removeSpan(mark)

				ContinuationMark(mark.id, mark.owner, mark.markPriority).let { continuation ->
					spanned.setSpan(continuation, ev.start, ev.end, 0)
					sequence[index] = DirtyMarkData(continuation, ev.start, ev.end)
				}
			} else spanned.setSpan(mark, ev.start, ev.end, 0)
		}

		val pending = sequence.map {
			val continuation = it.mark as ContinuationMark

			// Innermost region start that is still open at the mark's start.
			val regionStart = if (it.start != 0) {
				// Takes region spans ending at or before the mark's start, in comparator order.
				// Starts are pushed, and each end pops its matching start along with any deeper
				// unmatched starts above it.
				state.pending.asSequence()
					.map { entry -> (entry as Mark).span }
					.filter { region -> region.marker is RegionSpan }
					.filter { region -> region.end <= it.start }
					.toList()
					.toTypedArray().apply { sortWith(SpanOrderComparator) }
					.fold(mutableListOf<Span>()) { acc, region ->
						when (val span = region.textSpan) {
							is RegionStartSpan -> acc.add(region)
							is RegionEndSpan ->  {
								while (true) {
									val last = acc.lastOrNull()?.textSpan as RegionStartSpan? ?: break

									if (last.region == span.region && last.level == span.level) {
										acc.removeLast()
										break
									}

									if (last.level <= span.level) break
									acc.removeLast()
								}
							}
						}

						acc
					}.lastOrNull()?.textSpan as RegionStartSpan?
			} else null

			// The range sits one level below its enclosing region, so level 2 gives 3. With no
			// enclosing region the level is 0.
			val regionLevel = regionStart?.level?.inc() ?: 0

			val regionParent = regionStart?.let {
				ParentSpan(it.parent, it.region.scope, 0)
			}

			MarkingRegion(
				continuation, regionParent, regionLevel, it.start, it.end
			)
		}.toList()

		if (pending.isEmpty()) return null
		return MarkingStart(spanned.toString(), state.markerStore.callCount, pending)
	}
}
