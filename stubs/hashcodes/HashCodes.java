package hashcodes;

/** Stands in for outlined data-class hashCode steps under the name hashcodes.HashCodes: (hash + s.hashCode()) * factor. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }
}
