package runtime;

/** Stand-in for Compose's Composer.Empty under the name runtime.Composers.EMPTY. */
public final class Composers {
    public static final SnapshotPolicy EMPTY = (SnapshotPolicy) R.l_2.a;
}
