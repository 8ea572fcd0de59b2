package w7;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentSet;

/**
 * Stands in for kotlinx.collections.immutable's PersistentOrderedSet under its short name w7.c_2: a set that
 * hands on to a kotlinx PersistentSet. D is the empty set; j adds, k adds all, p removes, each giving a new set.
 */
public final class c_2 extends AbstractSet<Object> implements kotlinx.collections.immutable.ImmutableSet<Object> {
    public static final c_2 D = new c_2(ExtensionsKt.persistentSetOf());

    private final PersistentSet<Object> set;

    @SuppressWarnings("unchecked")
    private c_2(PersistentSet set) {
        this.set = set;
    }

    public c_2 j(Object element) {
        return new c_2(set.add(element));
    }

    public c_2 k(Collection elements) {
        return new c_2(set.addAll(elements));
    }

    public c_2 p(Object element) {
        return new c_2(ExtensionsKt.minus(set, element));
    }

    @Override
    public Iterator<Object> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }
}
