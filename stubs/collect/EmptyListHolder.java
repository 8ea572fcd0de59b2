package collect;

/** Stands in for kotlin.collections.EmptyList under the name collect.EmptyListHolder: EMPTY is kotlin's own. */
public final class EmptyListHolder {
    public static final Object EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
