package p7;

import java.util.Iterator;

/** Stands in for kotlin.sequences.EmptySequence under its short name p7.e_2: a is the empty sequence. */
public final class e_2 implements kotlin.sequences.Sequence {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.emptySequence().iterator();
    }
}
