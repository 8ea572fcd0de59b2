/*
 * Tests a span against a fixed range and returns the answer as a Boolean. Mode 0 checks for
 * overlap, and any other mode rejects only an empty span while the range is non-empty.
 */
package app.text;

import g7.c_2;
import range.TextRange;
import strings.StringFormat;

public final class RangeOverlapFilter implements c_2 {
    public final int mode;
    public final TextRange range;

    public RangeOverlapFilter(TextRange range, int mode) {
        this.mode = mode;
        this.range = range;
    }

    @Override
    public final Object n(Object obj) {
        int mode = this.mode;
        Span span = (Span) obj;
        switch (mode) {
            case 0: {
                boolean overlaps;
                h7.j_2.f("it", span);
                int start = span.getStart();
                int end = span.getEnd();
                TextRange range = this.range;
                int start2 = range.start;
                // Both the span and the range must run forward, and a reversed pair throws before
                // any comparison is made.
                if (start > end) {
                    throw new IllegalArgumentException(StringFormat.concat("the start ", start, " is greater than the end ", end).toString());
                }
                int end2 = range.end;
                if (start2 > end2) {
                    throw new IllegalArgumentException(StringFormat.concat("The start2 ", start2, " is greater than the end2 ", end2).toString());
                }
                // For example, span 2..5 against range 5..8 gives false, because the ends only
                // touch. Span 3..3 against range 3..3 gives true through the equal starts, so
                // empty spans can match.
                if ((start2 <= start && start < end2) || (start <= start2 && start2 < end) || start == start2 || end == end2) {
                    overlaps = true;
                } else {
                    overlaps = false;
                }
                return Boolean.valueOf(overlaps);
            }
            // Any mode other than 0 lands here.
            default: {
                h7.j_2.f("it", span);
                TextRange range = this.range;
                // Matches when the range is empty or the span is not
                return Boolean.valueOf(range.start >= range.end || span.getStart() != span.getEnd());
            }
        }
    }
}
