/*
 * Decides whether a character offset counts as enclosed, so Delimiter skips it when counting and
 * matching. An offset is enclosed when it lies in the BracketSpanMarker range, or when syntax
 * spans around it have edges on both sides as tested with isSpanEdge.
 */
package app.editor.delimiter;

import java.util.Iterator;

import spans.TextSpanUtilsKt;

import syntax.SyntaxSpan;

import app.text.SpannedText;
import app.text.SpanBounds;
import app.text.SpanMarker;
import app.text.Span;

public final class DelimiterUtilsKt {
    // True when the character at offset lies in the marked range or is enclosed by syntax spans around it.
    public static final boolean isWithinDelimiters(SpannedText spannedText, int offset) {
        boolean z = true;
        int defaultIndex = DelimiterHighlighter.DEFAULT_INDEX;
        SpanBounds spanInfo = spannedText.getSpanInfo(BracketSpanMarker.INSTANCE);
        if (spanInfo != null) {
            SpanMarker range = spanInfo.marker;
            int start = range.start;
            // Inside the marker range the answer is true before any bounds check, so such offsets
            // never throw.
            if (offset < range.end && start <= offset) {
                return z;
            }
        }
        // Outside the marker, offset must lie in [0, length), or IndexOutOfBoundsException is
        // thrown.
        if (offset < 0 || offset >= spannedText.length()) {
            throw new IndexOutOfBoundsException(R.m_2.o(offset, "index ", " out of range"));
        }
        // Syntax spans are fetched from a window of offset-1 to offset+2, clamped to the text. For
        // offset 0 in a text of length 1, the window is 0 to 1.
        int before = offset - 1;
        int from = before < 0 ? 0 : before;
        int after = offset + 2;
        int length = spannedText.length();
        p7.p_2 spansInRange = spannedText.getSpansInRange(from, after > length ? length : after, SyntaxSpan.class);
        Iterator it = spansInRange.b.iterator();
        boolean edgeAtOffset = false;
        boolean coversOffset = false;
        boolean edgeAfterOffset = false;
        while (it.hasNext()) {
            Object next = it.next();
            Span span = (Span) spansInRange.c.n(next);
            edgeAtOffset = edgeAtOffset || isSpanEdge(span, offset);
            if (!coversOffset) {
                int start = span.getStart();
                coversOffset = offset < span.getEnd() && start <= offset;
            }
            edgeAfterOffset = edgeAfterOffset || isSpanEdge(span, offset + 1);
        }
        // The three conditions may be met by different spans: one with an edge at offset, one
        // covering it, and one with an edge at offset + 1.
        return edgeAtOffset && coversOffset && edgeAfterOffset;
    }

    public static final boolean isSpanEdge(Span span, int index) {
        h7.j_2.f("<this>", span);
        int start = span.getStart();
        int end = span.getEnd();
        boolean z = false;
        // For a non-empty span [3,6), offsets 4 and 5 count as edges, 3 only if isInclusiveSpan, 6
        // only if isSpanValid, and any other offset does not. An empty span counts only at its
        // start, and only if isSpanEditable.
        if (start < end) {
            int afterStart = span.getStart() + 1;
            if ((index >= span.getEnd() || afterStart > index)
                    && (index != span.getStart() || !TextSpanUtilsKt.isInclusiveSpan(span))
                    && (index != span.getEnd() || !TextSpanUtilsKt.isSpanValid(span))) {
                return z;
            }
        } else if (index != span.getStart() || !TextSpanUtilsKt.isSpanEditable(span)) {
            return z;
        }
        return true;
    }
}
