package T6;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt (the __MutableCollectionsJVMKt part) under its short name T6.u_2. */
public final class u_2 {
    private u_2() {
    }

    /** sort */
    public static void r0(List list) {
        kotlin.collections.CollectionsKt.sort(list);
    }
}
