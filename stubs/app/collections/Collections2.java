package app.collections;

import java.util.Collection;
import java.util.List;

/** Stands in for kotlin.collections' plus(element) under the name app.collections.Collections2. */
public final class Collections2 {
    private Collections2() {
    }

    public static List plus(Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
