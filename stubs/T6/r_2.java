package T6;

/** Stands in for kotlin.collections.CollectionsKt (the __IterablesKt part) under its short name T6.r_2. */
public final class r_2 {
    private r_2() {
    }

    /** collectionSizeOrDefault(10): the files leave out the default */
    public static int q0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
