package p7;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stands in for kotlin.sequences.TransformingSequence under its short name p7.p_2 (the readable name is
 * sequences.SpanSequence). The files pass a third int, always 1, which changes nothing.
 */
public final class p_2 extends sequences.SpanSequence {
    /** TransformingSequence's source and transformer, under the names the files read (b, c). */
    public final Sequence b;
    public final g7.c_2 c;

    public p_2(Sequence source, Function1 transform, int unused) {
        super(source, transform);
        b = source;
        c = transform instanceof g7.c_2 ? (g7.c_2) transform : transform::invoke;
    }
}
