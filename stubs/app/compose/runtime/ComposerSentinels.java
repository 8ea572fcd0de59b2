package app.compose.runtime;

/** Stand-in for Compose's Composer.Empty / SnapshotMutationPolicy under the name app.compose.runtime.ComposerSentinels: a link of the one chain that starts at R.T_2. */
public class ComposerSentinels extends runtime.EmptyValue {
    public static final ComposerSentinels neverEqual = new ComposerSentinels(2);

    public ComposerSentinels(int kind) {
        super(kind);
    }
}
