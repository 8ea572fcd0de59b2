package T6;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt (the __CollectionsKt part) under its short name T6.q_2. */
public final class q_2 {
    private q_2() {
    }

    /** lastIndex */
    public static int l0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg) */
    public static List m0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
