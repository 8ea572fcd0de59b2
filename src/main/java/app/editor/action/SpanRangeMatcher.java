package app.editor.action;

import app.text.Span;
import app.text.SpanMarker;

/**
 * Фильтры тегов по разным параметрам
 */
public final class SpanRangeMatcher implements g7.c_2 {
	public final int mode;
	public final int bound1;
	public final int bound2;

	public SpanRangeMatcher(int first, int second, int mode) {
		this.mode = mode;
		this.bound1 = first;
		this.bound2 = second;
	}

	@Override
	public final Object n(Object object) {
		switch (mode) {
			case 0: {
				Span it = (Span) object;
				h7.j_2.f("it", it);
				// Span's end is at most bound1 and its start at least bound2
				return Boolean.valueOf((it.getEnd() <= bound1) && (bound2 <= it.getStart()));
			}
			case 1: {
				Span it = (Span) object;
				h7.j_2.f("it", it);
				// Span starts at bound1, has no 0x1000 flag, and both bounds are the same position
				return Boolean.valueOf(it.getStart() == bound1 && (it.getFlags() & 4096) == 0 && bound1 == bound2);
			}
			case 2: {
				SpanMarker it = (SpanMarker) object;
				h7.j_2.f("it", it);
				// Single cut position case: check if span touches this position
				if (bound1 != bound2 || it.isEmpty()) {
					return Boolean.valueOf(true);
				}
				if ((it.flags & 2048) != 0 && it.start == bound1) {
					return Boolean.valueOf(false);
				}
				if ((it.flags & 4096) != 0 && it.end == bound1) {
					return Boolean.valueOf(false);
				}
				return Boolean.valueOf(true);
			}
			default: {
				SpanMarker it = (SpanMarker) object;
				h7.j_2.f("it", it);
				int itStart = it.start;
				int itEnd = it.end;
				// Both ranges must be ordered, otherwise this throws.
				if (itStart > itEnd) {
					String message = "the start " + itStart + " is greater than the end " + itEnd;
					throw new IllegalArgumentException(message.toString());
				} else if (bound1 > bound2) {
					String message = "The start2 " + bound1 + " is greater than the end2 " + bound2;
					throw new IllegalArgumentException(message.toString());
				} else {
					// Matches if the marker starts inside [bound1, bound2), if bound1 lies inside
					// the marker, or if an edge coincides. For example, range 5..5 against marker
					// 3..5 matches only through the last check.
					if (bound1 <= itStart && itStart < bound2) {
						return Boolean.valueOf(true);
					}
					if (itStart <= bound1 && bound1 < itEnd) {
						return Boolean.valueOf(true);
					}
					if (itStart == bound1 || itEnd == bound2) {
						return Boolean.valueOf(true);
					}
					return Boolean.valueOf(false);
				}
			}
		}
	}
}
