package androidx.compose.runtime;

/**
 * Stand-in for Jetpack Compose's snapshot mutable state (what mutableStateOf makes, under every state name): a read
 * during a composition is recorded, and a write that its policy does not call equivalent recomposes the readers.
 */
public class SnapshotMutableStateImpl<T> implements MutableState<T> {
    private final R.q_2.Readers readers = new R.q_2.Readers();
    private volatile T value;
    private final R.T_2 policy;

    public SnapshotMutableStateImpl(T value, Object policy) {
        this.value = value;
        this.policy = policy instanceof R.T_2 ? (R.T_2) policy : R.T_2.E;
    }

    @Override
    public T getValue() {
        readers.read();
        return value;
    }

    @Override
    public void setValue(T v) {
        T old = value;
        value = v;
        if (!policy.equivalent(old, v)) {
            readers.written();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
