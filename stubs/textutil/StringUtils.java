package textutil;

/**
 * Stands in for kotlin.text.StringsKt (CharSequence helpers) under the name textutil.StringUtils. getOrNull takes the
 * index first, as the files call it.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static Character getOrNull(int index, CharSequence text) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static int lastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static boolean endsWith(CharSequence text, CharSequence suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }
}
