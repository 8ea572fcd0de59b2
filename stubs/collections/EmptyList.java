package collections;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList under the name collections.EmptyList: INSTANCE is kotlin's own. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
