package strings;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt functions under the name strings.StringUtils. */
public final class StringUtils {
    private StringUtils() {
    }

    /** regionMatches: text from offset matches the first length chars of other */
    public static boolean matchesAt(CharSequence text, int offset, int length, String other) {
        return StringsKt.regionMatches(text, offset, other, 0, length, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
