package T6;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.CollectionsKt (the __MutableCollectionsKt part) under its short name T6.v_2. */
public final class v_2 {
    private v_2() {
    }

    /** addAll(array) */
    public static boolean t0(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** addAll(iterable) */
    public static boolean u0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(predicate) */
    public static boolean v0(Iterable iterable, Function1 predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }

    /** removeLastOrNull */
    public static Object y0(List list) {
        return CollectionsKt.removeLastOrNull(list);
    }
}
