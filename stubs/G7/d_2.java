package G7;

/** Stands in for kotlinx.coroutines.sync.MutexImpl under its short name G7.d_2. */
public final class d_2 extends kotlinx.coroutines.sync.MutexImpl {
    public d_2(boolean locked) {
        super(locked);
    }
}
