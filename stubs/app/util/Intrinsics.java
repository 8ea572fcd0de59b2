package app.util;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the name app.util.Intrinsics. The null checks take the name (or
 * expression) first and the value second; the real ones take value first.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean equalsValue(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
