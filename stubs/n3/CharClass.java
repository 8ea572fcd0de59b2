package n3;

/** Stands in for kotlin.text.CharsKt.isWhitespace under the short name n3.CharClass.l. */
public final class CharClass {
    private CharClass() {
    }

    public static boolean l(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
