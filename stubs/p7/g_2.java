package p7;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stands in for kotlin.sequences.FilteringSequence under its short name p7.g_2: the elements the predicate keeps. */
public final class g_2 implements kotlin.sequences.Sequence {
    private final Sequence sequence;
    private final Function1 predicate;

    public g_2(Sequence sequence, Function1 predicate) {
        this.sequence = sequence;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.filter(sequence, predicate).iterator();
    }
}
