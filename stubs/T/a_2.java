package T;

import java.util.Iterator;

/** Stands in for kotlin.jvm.internal.ArrayIterator under its short name T.a_2: iterates over an array. */
public final class a_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public a_2(Object[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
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
