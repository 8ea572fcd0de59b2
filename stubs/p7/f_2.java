package p7;

import java.util.Iterator;

/** Stands in for kotlin.sequences.FilteringSequence's iterator under its short name p7.f_2. */
public final class f_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public f_2(g_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
