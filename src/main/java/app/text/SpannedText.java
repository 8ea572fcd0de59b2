/*
 * Read-only contract for text carrying span objects: a CharSequence plus lookups of span bounds,
 * membership, first span, span transitions and span lists by type and range, and a plain
 * substring.
 */
package app.text;

public interface SpannedText extends CharSequence {
    boolean containsSpan(Object span);

    kotlin.sequences.Sequence getAllSpans(Class type);

    Object getFirstSpan(int end, Class type);

    Object getFirstSpanOfType(Class type);

    int getNextSpanTransition(int i2, int i3);

    int getSpanCount(int start, int type);

    int getSpanEnd(Object arg);

    SpanBounds getSpanInfo(Object span);

    int getSpanStart(Object arg);

    p7.p_2 getSpans(int i2, int i3, Class type);

    kotlin.sequences.Sequence getSpansOfType(Class type);

    p7.p_2 getSpansInRange(int i, int i2, Class type);

    String substring(int i, int i2);

    /** The span records in the range (getSpansInRange under another name). */
    default p7.p_2 getSpansAt(int start, int end, Class type) {
        return getSpansInRange(start, end, type);
    }
}
