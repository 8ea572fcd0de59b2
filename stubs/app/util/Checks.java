package app.util;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the name app.util.Checks. The null checks take the name (or
 * expression) first and the value second; the real ones take value first.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
