package h7;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the name h7.Intrinsics, with both its short member names (those
 * of h7.j_2, which it extends) and its long ones. The null checks take the name first and the value second.
 */
public final class Intrinsics extends j_2 {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
