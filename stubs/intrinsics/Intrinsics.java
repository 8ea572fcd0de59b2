package intrinsics;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the name intrinsics.Intrinsics: the checks of checks.NullChecks,
 * and compare.
 */
public final class Intrinsics extends checks.NullChecks {
    private Intrinsics() {
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
