package R;

/**
 * Stand-in for Jetpack Compose's slot sentinel and snapshot mutation policies under the short name R.T_2 (the shrunk
 * build merged them): Composer.Empty (R.l_2.a) and structuralEqualityPolicy (E), neverEqualPolicy, referentialEquality.
 * Base of one chain (runtime.SnapshotPolicy, runtime.EmptyValue, app.runtime.Empty,
 * app.compose.runtime.ComposerSentinels); every instance is of the last class, so it is all of them.
 */
public class T_2 {
    /** structuralEqualityPolicy. */
    public static final T_2 E = new app.compose.runtime.ComposerSentinels(1);

    /** 0 the Empty slot marker, 1 structural equality, 2 never equal, 3 referential equality. */
    public final int kind;

    public T_2(int kind) {
        this.kind = kind;
    }

    /** SnapshotMutationPolicy.equivalent. */
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 2:
                return false;
            case 3:
                return a == b;
            default:
                return java.util.Objects.equals(a, b);
        }
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "SnapshotMutationPolicy" + kind;
    }
}
