package h7;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the name h7.Intrinsics, with both its short and its
 * long member names. The null checks take the name first and the value second.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static int g(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
