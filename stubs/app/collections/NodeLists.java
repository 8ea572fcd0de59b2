package app.collections;

/** Stand-in for kotlin's CollectionsKt under the name app.collections.NodeLists: last. */
public final class NodeLists {
    public static Object last(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
