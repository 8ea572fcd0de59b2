package textutil;

/** Stands in for kotlin.text.StringsKt's String.endsWith(suffix, ignoreCase) under the name textutil.JvmStrings. */
public final class JvmStrings {
    private JvmStrings() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
