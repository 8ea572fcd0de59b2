package app.lang;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the name app.lang.Checks: the checks of checks.NullChecks.
 */
public final class Checks extends checks.NullChecks {
    private Checks() {
    }
}
