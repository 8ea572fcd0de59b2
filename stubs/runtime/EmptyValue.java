package runtime;

/** Stand-in for Compose's Composer.Empty / SnapshotMutationPolicy under the name runtime.EmptyValue: a link of the one chain that starts at R.T_2. */
public class EmptyValue extends runtime.SnapshotPolicy {
    public EmptyValue(int kind) {
        super(kind);
    }
}
