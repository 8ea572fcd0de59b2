package collections;

import builders.ElementList;

/**
 * Stands in for kotlin.collections helpers under the name collections.ListUtils: collectionSize is
 * collectionSizeOrDefault(10), newElementList / build are createListBuilder / build.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static int collectionSize(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static ElementList newElementList() {
        return new ElementList();
    }

    public static ElementList build(ElementList list) {
        return list;
    }
}
