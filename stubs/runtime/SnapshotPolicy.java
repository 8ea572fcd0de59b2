package runtime;

/** Stand-in for Compose's SnapshotMutationPolicy / Composer.Empty under the name runtime.SnapshotPolicy: a link of the one chain that starts at R.T_2. DEFAULT is structuralEqualityPolicy. */
public class SnapshotPolicy extends R.T_2 {
    public static final SnapshotPolicy DEFAULT = new app.compose.runtime.ComposerSentinels(1);

    public SnapshotPolicy(int kind) {
        super(kind);
    }
}
