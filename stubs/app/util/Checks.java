package app.util;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the name app.util.Checks: the checks of checks.NullChecks.
 */
public final class Checks extends checks.NullChecks {
    private Checks() {
    }
}
