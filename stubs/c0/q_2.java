package c0;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Jetpack Compose's SnapshotStateList under the short name c0.q_2 (androidx SnapshotStateList extends
 * it): a list whose reads in a composition are recorded and whose changes recompose the readers.
 */
public class q_2<T> extends java.util.AbstractList<T> implements java.util.RandomAccess {
    private final ArrayList<T> list = new ArrayList<>();
    private final R.q_2.Readers readers = new R.q_2.Readers();

    @Override
    public T get(int index) {
        readers.read();
        return list.get(index);
    }

    @Override
    public int size() {
        readers.read();
        return list.size();
    }

    @Override
    public T set(int index, T element) {
        T old = list.set(index, element);
        readers.written();
        return old;
    }

    /** Adds at the end (no read: AbstractList's add asks size() first). */
    @Override
    public boolean add(T element) {
        add(list.size(), element);
        return true;
    }

    @Override
    public void add(int index, T element) {
        list.add(index, element);
        modCount++;
        readers.written();
    }

    @Override
    public T remove(int index) {
        T old = list.remove(index);
        modCount++;
        readers.written();
        return old;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        boolean r = list.addAll(c);
        modCount++;
        readers.written();
        return r;
    }

    @Override
    public void clear() {
        list.clear();
        modCount++;
        readers.written();
    }

    /** The files cast this list's iterators to U6.a_2 (kotlin's ListBuilder iterator under its short name). */
    @Override
    @SuppressWarnings("unchecked")
    public java.util.ListIterator<T> listIterator(int index) {
        return (java.util.ListIterator<T>) (java.util.ListIterator) new U6.a_2(super.listIterator(index));
    }
}
