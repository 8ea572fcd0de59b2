package app.util;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections' removeAll(predicate) under the name app.util.ListUtils.removeMatching. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> boolean removeMatching(List<T> list, Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
