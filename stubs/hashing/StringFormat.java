package hashing;

/** Stands in for outlined data-class hashCode steps under the name hashing.StringFormat: (hash + s.hashCode()) * factor. */
public final class StringFormat {
    private StringFormat() {
    }

    public static int combineHash(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }
}
