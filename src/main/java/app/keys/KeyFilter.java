package app.keys;

/** Which characters the extra-keys setting leaves out: white space has no key of its own. */
public final class KeyFilter {
    private KeyFilter() {
    }

    public static boolean isIgnored(Character c) {
        return Character.isWhitespace(c);
    }
}
