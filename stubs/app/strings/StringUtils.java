package app.strings;

import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt functions under the name app.strings.StringUtils. repeat takes the count
 * first; lastIndexOf is the $default form with its mask first (startIndex and ignoreCase left at their defaults).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static int lastIndexOf(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String repeat(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }
}
