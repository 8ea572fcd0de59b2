package collect;

/** Stands in for kotlin.collections' collectionSizeOrDefault(10) under the name collect.ListUtils. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int defaultCapacity(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
