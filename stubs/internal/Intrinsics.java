package internal;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the name internal.Intrinsics: the checks of checks.NullChecks.
 */
public final class Intrinsics extends checks.NullChecks {
    private Intrinsics() {
    }
}
