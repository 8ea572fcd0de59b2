package q7;

import java.util.Comparator;
import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt (the __StringsJVMKt and __StringNumberConversionsKt parts) under its short
 * name q7.q_2. D takes the radix first.
 */
public final class q_2 {
    private q_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean B(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer C(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(radix), radix first */
    public static Long D(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean s(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String.CASE_INSENSITIVE_ORDER */
    public static Comparator u() {
        return StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
    }

    /** replace(oldChar, newChar) */
    public static String y(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
