package t7;

import java.util.AbstractList;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * Stands in for kotlinx.collections.immutable's persistent list under its short name t7.a_2: a list that hands on
 * to a kotlinx PersistentList; j is add, giving a new list.
 */
public final class a_2 extends AbstractList<Object> implements kotlinx.collections.immutable.ImmutableList<Object> {
    private final PersistentList<Object> list;

    @SuppressWarnings("unchecked")
    public a_2(PersistentList list) {
        this.list = list;
    }

    public a_2 j(Object element) {
        return new a_2(list.add(element));
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public a_2 subList(int fromIndex, int toIndex) {
        return new a_2(ExtensionsKt.toPersistentList(list.subList(fromIndex, toIndex)));
    }
}
