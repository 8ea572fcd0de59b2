package U6;

import java.util.ListIterator;

/**
 * Stands in for kotlin.collections.builders.ListBuilder.Itr under its short name U6.a_2: the list iterator the
 * files cast a list's listIterator() to (c0.q_2 hands its iterators out as this). It hands on to another one.
 */
public final class a_2 implements ListIterator<Object> {
    private final ListIterator<Object> iterator;

    @SuppressWarnings("unchecked")
    public a_2(ListIterator iterator) {
        this.iterator = iterator;
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public Object previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
    @Override public void remove() { iterator.remove(); }
    @Override public void set(Object element) { iterator.set(element); }
    @Override public void add(Object element) { iterator.add(element); }
}
