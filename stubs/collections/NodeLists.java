package collections;

import java.util.List;

/** Stands in for kotlin.collections' toList under the name collections.NodeLists. */
public final class NodeLists {
    private NodeLists() {
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
