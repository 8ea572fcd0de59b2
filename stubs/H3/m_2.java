package H3;

/** Stands in for kotlinx.collections.immutable's SmallPersistentVector under its short name H3.m_2: b is the empty list. */
public final class m_2 {
    public static final t7.a_2 b = new t7.a_2(kotlinx.collections.immutable.ExtensionsKt.persistentListOf());

    private m_2() {
    }
}
