package q7;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt (the __StringsKt part) under its short name q7.j_2. K takes the index
 * first; b0 and S are the $default forms whose mask only leaves ignoreCase (b0 also limit) at its default.
 */
public final class j_2 {
    private j_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** firstOrNull */
    public static Character I(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** getOrNull(index), index first */
    public static Character K(int index, CharSequence text) {
        return StringsKt.getOrNull(text, index);
    }

    /** lastIndexOf(char, startIndex) */
    public static int S(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    /** lastIndexOfAny(chars, startIndex, ignoreCase) */
    public static int T(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.lastIndexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** removePrefix */
    public static String X(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String Y(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split(chars) */
    public static List b0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(strings) */
    public static List c0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim */
    public static CharSequence j0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
