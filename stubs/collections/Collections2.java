package collections;

import java.util.List;

/** Stands in for kotlin.collections' listOf(vararg) under the name collections.Collections2 (asList, listOf). */
public final class Collections2 {
    private Collections2() {
    }

    public static List asList(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
