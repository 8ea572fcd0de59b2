package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stands in for kotlin.sequences.TransformingSequence under the name sequences.SpanSequence: each element of
 * source mapped by transform.
 */
public class SpanSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public SpanSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.map(source, transform).iterator();
    }
}
