package hashing;

/** Stands in for a nullable String's hashCode (0 for null) under the name hashing.StringHash. */
public final class StringHash {
    private StringHash() {
    }

    public static int hash(String text) {
        return text == null ? 0 : text.hashCode();
    }
}
