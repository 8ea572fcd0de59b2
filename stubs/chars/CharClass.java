package chars;

/** Stands in for kotlin.text.CharsKt.isWhitespace under the name chars.CharClass. */
public final class CharClass {
    private CharClass() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
