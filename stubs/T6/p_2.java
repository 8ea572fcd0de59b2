package T6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Stands in for kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its short name T6.p_2. */
public final class p_2 {
    private p_2() {
    }

    /** asSequence */
    public static Sequence B0(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** distinct */
    public static List D0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** first */
    public static Object H0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** firstOrNull */
    public static Object J0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index), index first */
    public static Object K0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** last */
    public static Object P0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object Q0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus */
    public static List T0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** reversed */
    public static List U0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** toCollection */
    public static Collection a1(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** toList */
    public static List c1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList d1(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
