/*
 * Clears a span type from a text range or applies a span to it, depending on `kind`. For kind 0 it
 * finds every existing span of the same class near the range and widens the target range according
 * to each span's low flag bits. It then computes up to two leftover pieces of the old span, before
 * and after the target. Pieces that are invalid, overlapping or rejected by `shouldSpanGrow` are
 * dropped. The original span is reattached to one surviving piece and a clone to the other. Any
 * other kind hands the span to `owner.applySpan`.
 */
package app.editor.action

import app.text.TextRanges.getLineEndOffset
import app.text.TextRanges.getLineStart
import app.text.TextRanges.indexAfterVerticalTab
import app.text.TextRanges.lastIndexAfterVerticalTab
import spans.getSpansInExpandedRange
import spans.hasInclusiveType
import spans.isSpanBoundaryValid
import spans.shouldSpanGrow

internal class SpanApplier(
	val owner: SpanHost,
	val span: CloneableSpan,
	val kind: Int,
) : ((Int, Int) -> Unit) {
	/**
	 * `start` and `end` give the target range. Only kind 0 takes the splitting path; every other
	 * value applies the span.
	 */
	override fun invoke(
		start: Int,
		end: Int,
	) {
		when (kind) {
			0 -> {
				val spanType = span.javaClass
				val editable = owner.editable
				// The lookup depends on the span's class. `SpanBase2` fetches every span of that
				// type anywhere in the text. `SpanBase` and `FlagSpan` query an expanded range
				// with 6 and 5, the same values as the widening cases below. Any other class uses
				// a plain range query.
				val spans =
					if (SpanBase2::class.java.isAssignableFrom(spanType)) {
						editable.getSpansOfType(spanType)
					} else if (SpanBase::class.java.isAssignableFrom(spanType)) {
						editable.getSpansInExpandedRange(
							start,
							end,
							6,
							spanType as Class<SpanBase?>,
						)
					} else if (FlagSpan::class.java.isAssignableFrom(spanType)) {
						editable.getSpansInExpandedRange(
							start,
							end,
							5,
							spanType as Class<FlagSpan?>,
						)
					} else {
						editable.getSpansInRange(
							start,
							end,
							spanType,
						)
					}
				// The spans are copied to a list first, so the loop's `setSpan` and `removeSpan`
				// calls do not change the set being iterated.
				for (range in (spans as Sequence<app.text.Span>).toList()) {
					val oldSpan = range.span as CloneableSpan
					val spanStart = range.start
					val spanEnd = range.end

					val flags = range.flags
					var newSpanStart: Int
					var newSpanEnd: Int
					// The low four flag bits select how the target range is widened.
					when (flags and 0xf) {
						5 -> {
							newSpanStart = getLineStart(start, editable)
							// The end is taken from the line holding the character before `end`.
							// The clamp handles an empty range sitting at a line start. For
							// example, with `start` = `end` = 4 and a line starting at 4,
							// `lastLine` would be 3, so it is raised to 4.
							var lastLine = end - 1
							if (lastLine < newSpanStart) {
								lastLine = newSpanStart
							}
							newSpanEnd = getLineEndOffset(lastLine, editable)
						}

						6 -> {
							newSpanStart = lastIndexAfterVerticalTab(start, editable)
							var lastLine = end - 1
							if (lastLine < newSpanStart) {
								lastLine = newSpanStart
							}
							newSpanEnd = indexAfterVerticalTab(lastLine, editable)
						}

						7 -> {
							// Mode 7 makes the target range the whole text.
							newSpanEnd = editable.length
							newSpanStart = 0
						}

						else -> {
							newSpanStart = start
							newSpanEnd = end
						}
					}

					// `flg` records which sides were widened beyond the caller's range: 0x800 if
					// the start moved left, 0x1000 if the end moved right.
					var flg = 0
					if (newSpanStart < start) {
						flg = flg or 0x800
					}
					if (end < newSpanEnd) {
						flg = flg or 0x1000
					}

					// The old span lies entirely outside the target, so it is set back on its own
					// bounds and flags. The comparisons are strict, so a span that only touches
					// the target is still split below.
					if (newSpanEnd < spanStart || spanEnd < newSpanStart) {
						if (spanStart != -1) {
							editable.setSpan(
								oldSpan,
								spanStart,
								spanEnd,
								flags,
							)
						} else {
							editable.removeSpan(oldSpan)
						}
						continue
					}

					// Part 1 is the piece of the old span before the target. A zero-length part 1
					// is also kept at `newSpanStart` when the start was widened and the old flags
					// lack 0x800.
					var spanPart1Start = -1
					var spanPart1End = -1
					var spanPart1Flags = 0
					if (spanStart < newSpanStart) {
						spanPart1Start = spanStart
						spanPart1End = newSpanStart
					} else if (newSpanStart == spanStart &&
						(flg and 0x800) != 0 &&
						(flags and 0x800) == 0
					) {
						spanPart1Start = newSpanStart
						spanPart1End = newSpanStart
					}

					// Part 2 mirrors part 1 on the side after the target, using 0x1000.
					var spanPart2Start = -1
					var spanPart2End = -1
					var spanPart2Flags = 0
					if (newSpanEnd < spanEnd) {
						spanPart2Start = newSpanEnd
						spanPart2End = spanEnd
					} else if (newSpanEnd == spanEnd &&
						(flg and 0x1000) != 0 &&
						(flags and 0x1000) == 0
					) {
						spanPart2Start = newSpanEnd
						spanPart2End = newSpanEnd
					}

					// Each piece is widened with the same mode as the target. Under mode 7 both
					// pieces are discarded, since the whole text was cleared.
					when (flags and 0xf) {
						5 -> {
							if (spanPart1Start != -1) {
								spanPart1Start = getLineStart(spanPart1Start, editable)
								var lastLine = spanPart1End - 1
								if (lastLine < spanPart1Start) {
									lastLine = spanPart1Start
								}
								spanPart1End = getLineEndOffset(lastLine, editable)
							}
							if (spanPart2Start != -1) {
								spanPart2Start = getLineStart(spanPart2Start, editable)
								var lastLine = spanPart2End - 1
								if (lastLine < spanPart2Start) {
									lastLine = spanPart2Start
								}
								spanPart2End = getLineEndOffset(lastLine, editable)
							}
						}
						6 -> {
							if (spanPart1Start != -1) {
								spanPart1Start = lastIndexAfterVerticalTab(spanPart1Start, editable)
								var lastLine = spanPart1End - 1
								if (lastLine < spanPart1Start) {
									lastLine = spanPart1Start
								}
								spanPart1End = indexAfterVerticalTab(lastLine, editable)
							}
							if (spanPart2Start != -1) {
								spanPart2Start = lastIndexAfterVerticalTab(spanPart2Start, editable)
								var lastLine = spanPart2End - 1
								if (lastLine < spanPart2Start) {
									lastLine = spanPart2Start
								}
								spanPart2End = indexAfterVerticalTab(lastLine, editable)
							}
						}

						7 -> {
							spanPart2Start = -1
							spanPart1Start = spanPart2Start
							spanPart2End = spanPart1Start
							spanPart1End = spanPart2End
						}
					}


					// For an empty target range, a piece ending at the cursor gets 0x1000 and a
					// piece starting there gets 0x800. Otherwise both pieces keep the old flags.
					if (start == end) {
						if (spanPart1End == start) {
							spanPart1Flags = flags or 0x1000
						} else {
							spanPart1Flags = flags
						}
						if (spanPart2Start == end) {
							spanPart2Flags = flags or 0x800
						} else {
							spanPart2Flags = flags
						}
					} else {
						spanPart1Flags = flags
						spanPart2Flags = flags
					}

					// A piece that widening pushed past the old span's bounds is discarded, so
					// splitting never enlarges a span.
					if (spanPart1Start != -1 &&
						(spanPart1Start < spanStart || spanEnd < spanPart1End)
					) {
						spanPart1Start = -1
						spanPart1End = -1
						spanPart1Flags = 0
					}

					if (spanPart2Start != -1 &&
						(spanPart2Start < spanStart || spanEnd < spanPart2End)
					) {
						spanPart2Start = -1
						spanPart2End = -1
						spanPart2Flags = 0
					}

					// Drop a part that coincides with, overlaps or nests with the new range.
					if (spanPart1Start != -1) {
						// `require` throws `IllegalArgumentException` when a start exceeds its
						// end.
						require(newSpanStart <= newSpanEnd) { "the start $newSpanStart is greater than the end $newSpanEnd" }

						require(spanPart1Start <= spanPart1End) { "The start2 $spanPart1Start is greater than the end2 $spanPart1End" }

						if (newSpanStart == spanPart1Start && newSpanEnd == spanPart1End) {
							spanPart1Start = -1
							spanPart1End = -1
							spanPart1Flags = 0
						} else if (((spanPart1Start <= newSpanStart && newSpanStart < spanPart1End) ||
								(spanPart1Start <= maxOf(newSpanEnd - 1, newSpanStart) && maxOf(newSpanEnd - 1, newSpanStart) < spanPart1End)) &&
							((newSpanStart <= spanPart1Start && spanPart1Start < newSpanEnd) ||
								(newSpanStart <= maxOf(spanPart1End - 1, spanPart1Start) && maxOf(spanPart1End - 1, spanPart1Start) < newSpanEnd))
						) {
							spanPart1Start = -1
							spanPart1End = -1
							spanPart1Flags = 0
						} else if (newSpanStart < spanPart1Start && spanPart1End < newSpanEnd ||
							(spanPart1Start < newSpanStart && newSpanEnd < spanPart1End)
						) {
							spanPart1Start = -1
							spanPart1End = -1
							spanPart1Flags = 0
						}
					}

					// These checks run even when part 2 is absent. Both of its bounds are then -1,
					// so with non-negative new bounds the `require` holds and no branch fires.
					require(newSpanStart <= newSpanEnd) { "the start $newSpanStart is greater than the end $newSpanEnd" }

					require(spanPart2Start <= spanPart2End) { "The start2 $spanPart2Start is greater than the end2 $spanPart2End" }

					if (newSpanStart == spanPart2Start && newSpanEnd == spanPart2End) {
						spanPart2Flags = 0
						spanPart2End = -1
						spanPart2Start = -1
					} else if (((spanPart2Start <= newSpanStart && newSpanStart < spanPart2End) ||
							(spanPart2Start <= maxOf(newSpanEnd - 1, newSpanStart) && maxOf(newSpanEnd - 1, newSpanStart) < spanPart2End)) &&
						((newSpanStart <= spanPart2Start && spanPart2Start < newSpanEnd) ||
							(newSpanStart <= maxOf(spanPart2End - 1, spanPart2Start) && maxOf(spanPart2End - 1, spanPart2Start) < newSpanEnd))
					) {
						spanPart2Flags = 0
						spanPart2End = -1
						spanPart2Start = -1
					} else if (newSpanStart < spanPart2Start && spanPart2End < newSpanEnd ||
						(spanPart2Start < newSpanStart && newSpanEnd < spanPart2End)
					) {
						spanPart2Start = -1
						spanPart2End = -1
						spanPart2Flags = 0
					}

					// A piece survives only if `shouldSpanGrow` accepts its bounds and flags.
					if (spanPart1Start != -1 && !shouldSpanGrow(spanPart1Start, spanPart1End, spanPart1Flags)) {
						spanPart1Start = -1
						spanPart1End = -1
						spanPart1Flags = 0
					}

					if (spanPart2Start != -1 && !shouldSpanGrow(spanPart2Start, spanPart2End, spanPart2Flags)) {
						spanPart2Start = -1
						spanPart2End = -1
						spanPart2Flags = 0
					}

					// When no piece is left, the span is removed outright.
					if (spanPart1Start == -1 && spanPart2Start == -1) {
						editable.removeSpan(oldSpan)
						continue
					}

					// With a single surviving piece, the original span object moves there and no
					// clone is made.
					if (spanPart1Start != -1 && spanPart2Start == -1) {
						if (spanPart1Start != -1) {
							editable.setSpan(
								oldSpan,
								spanPart1Start,
								spanPart1End,
								spanPart1Flags,
							)
						}
						continue
					}

					if (spanPart1Start == -1 && spanPart2Start != -1) {
						if (spanPart2Start != -1) {
							editable.setSpan(
								oldSpan,
								spanPart2Start,
								spanPart2End,
								spanPart2Flags,
							)
						}
						continue
					}

					// Both parts remain: one keeps the original span, the other gets a copy.
					if ((flags and 0xf) != 0 &&
						!hasInclusiveType(flags) &&
						isSpanBoundaryValid(spanStart, spanEnd, flags, editable)
					) {
						if (spanPart2Start != -1) {
							editable.setSpan(
								oldSpan,
								spanPart2Start,
								spanPart2End,
								spanPart2Flags,
							)
						} else {
							editable.removeSpan(oldSpan)
						}
						editable.setSpan(
							oldSpan.clone(),
							spanPart1Start,
							spanPart1End,
							spanPart1Flags,
						)

						continue
					}

					// Otherwise the original keeps the piece before the target and the clone takes
					// the piece after it.
					if (spanPart1Start != -1) {
						editable.setSpan(
							oldSpan,
							spanPart1Start,
							spanPart1End,
							spanPart1Flags,
						)
					} else {
						editable.removeSpan(oldSpan)
					}
					editable.setSpan(
						oldSpan.clone(),
						spanPart2Start,
						spanPart2End,
						spanPart2Flags,
					)
				}
			}

			else -> {
				// Any kind other than 0 lets the owner apply the span directly.
				owner.applySpan(
					span,
					start,
					end,
				)
				// When priority bit 0x80 is set and a non-empty range ends at the text's end, a
				// zero-length clone is also applied at that end.
				if (span.priority and 0x80 != 0 && start < end) {
					if (end == owner.editable.length) {
						owner.applySpan(
							span.clone() as CloneableSpan,
							end,
							end,
						)
					}
				}
			}
		}
	}
}
