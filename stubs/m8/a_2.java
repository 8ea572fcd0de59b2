package m8;

/** Stands in for kotlinx.collections.immutable.ExtensionsKt under its short name m8.a_2: i is toImmutableList. */
public final class a_2 {
    private a_2() {
    }

    public static t7.a_2 i(Iterable elements) {
        return new t7.a_2(kotlinx.collections.immutable.ExtensionsKt.toPersistentList(elements));
    }
}
