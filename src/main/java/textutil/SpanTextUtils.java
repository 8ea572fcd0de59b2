package textutil;

/**
 * The span rules and copies of the text engine: flag types, span copies between texts, and equality
 * of spanned texts. spans.TextSpanUtilsKt hands its members of the same names on to these.
 */
public final class SpanTextUtils {
    private SpanTextUtils() {
    }

    // Span flag rules. The low 4 bits are the span's type: 1 includes text inserted at its start,
    // 2 at its start and its end (a mark of type 2 takes in what is typed at it: DelimiterHighlighter's
    // step-over mark, dirty marks, the composing text), 3 neither and 4 both; lines (5), sections (6) and
    // the whole text (7) grow at both ends, 8 is empty at 0 and 9 empty at the end.

    public static boolean includesStart(int flags) {
        int type = flags & 0xf;
        return type == 1 || type == 2 || type == 4 || type == 5 || type == 6 || type == 7;
    }

    public static boolean includesEnd(int flags) {
        int type = flags & 0xf;
        return type == 2 || type == 4 || type == 5 || type == 6 || type == 7 || type == 9;
    }

    public static boolean hasInclusiveType(int flags) {
        return includesStart(flags);
    }

    public static boolean isInclusiveSpan(app.text.Span span) {
        return includesStart(span.getFlags());
    }

    public static boolean isSpanValid(app.text.Span span) {
        return includesEnd(span.getFlags());
    }

    public static boolean isSpanEditable(app.text.Span span) {
        return includesStart(span.getFlags()) || includesEnd(span.getFlags());
    }

    /** Whether an empty span takes in its point (NameMatchKt.isWordBoundaryAt): text inserted at either edge. */
    public static boolean isPointInclusive(app.text.Span span) {
        return includesStart(span.getFlags()) || includesEnd(span.getFlags());
    }

    /** Whether a span of these flags may have this range (SpannedText2.canExtendSpan). */
    public static boolean isSpanBoundaryValid(int start, int end, int flags) {
        return app.text.SpannedText2.canExtendSpan(start, end, flags);
    }

    /**
     * Whether start..end of the text suits a span of these flags: a line span (type 5) or section
     * (type 6) must start at a line start and end after a line break or at the text's end.
     */
    public static boolean isSpanBoundaryValid(int start, int end, int flags, CharSequence text) {
        int type = flags & 0xf;
        if ((type != 5 && type != 6) || text == null) return true;
        boolean startsLine = start == 0 || app.text.TextRanges.isLineBreakAt(start - 1, text);
        boolean endsLine = end == text.length() || (end > 0 && app.text.TextRanges.isLineBreakAt(end - 1, text));
        return startsLine && endsLine;
    }

    /**
     * Whether the span takes part in the range start..end: they overlap, or one is empty and lies at
     * an end of the other that is inclusive under the other's flags.
     */
    public static boolean spanAffectsRange(app.text.Span span, int start, int end, int flags) {
        int s = span.getStart();
        int e = span.getEnd();
        if (s < end && start < e) return true;
        if (s == e) return (start < s && s < end) || (s == start && includesStart(flags)) || (s == end && includesEnd(flags));
        if (start == end) return (s < start && start < e) || (start == s && includesStart(span.getFlags())) || (start == e && includesEnd(span.getFlags()));
        return false;
    }

    /** Strict spans (0x80) are kept piece by piece. */
    public static boolean isStrict(int start, int end, int flags, CharSequence text) {
        return (flags & 0x80) != 0;
    }

    /**
     * Hands every span of the type in [start, end] of the source to the setter, its range clipped
     * to [start, end] and moved to destStart.
     */
    public static void copySpansFrom(app.text.SpannedText source, int start, int end, Class type, Object dest, int destStart,
                                     kotlin.jvm.functions.Function4 setter) {
        java.util.List<Object> spans = new java.util.ArrayList<>();
        for (Object span : kotlin.sequences.SequencesKt.asIterable((kotlin.sequences.Sequence) (Object) source.getSpans(start, end, type))) {
            spans.add(span);
        }
        for (Object span : spans) {
            app.text.SpanBounds info = source.getSpanInfo(span);
            if (info == null) continue;
            int s = Math.max(info.start, start) - start + destStart;
            int e = Math.min(info.end, end) - start + destStart;
            setter.invoke(span, s, e, info.flags);
        }
    }

    public static String substring(int start, int end, CharSequence text) {
        return text.subSequence(start, end).toString();
    }

    /** Same characters and the same spans at the same ranges with the same flags. */
    public static boolean haveSameSpans(app.text.SpannedText a, app.text.SpannedText b) {
        if (!a.toString().equals(b.toString())) return false;
        java.util.Set<java.util.List<Object>> sa = new java.util.HashSet<>(), sb = new java.util.HashSet<>();
        for (int k = 0; k < 2; k++) {
            app.text.SpannedText t = k == 0 ? a : b;
            for (Object span : kotlin.sequences.SequencesKt.asIterable((kotlin.sequences.Sequence) (Object) t.getSpans(0, t.length(), Object.class))) {
                app.text.SpanBounds info = t.getSpanInfo(span);
                (k == 0 ? sa : sb).add(java.util.Arrays.asList(span, info.start, info.end, info.flags));
            }
        }
        return sa.equals(sb);
    }
}
