package p7;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for kotlin.sequences.SequencesKt under its short name p7.k_2. */
public final class k_2 {
    private k_2() {
    }

    /** filter */
    public static g_2 k(Sequence sequence, Function1 predicate) {
        return new g_2(sequence, predicate);
    }

    /** firstOrNull */
    public static Object l(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** filter (the files call it under this name too) */
    public static g_2 n(Sequence sequence, Function1 predicate) {
        return new g_2(sequence, predicate);
    }

    /** toList (its element type taken from where the list goes, for the Kotlin callers) */
    @SuppressWarnings("unchecked")
    public static <T> List<T> p(Sequence<? super T> sequence) {
        return (List<T>) SequencesKt.toList((Sequence) sequence);
    }
}
