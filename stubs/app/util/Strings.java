package app.util;

/** Stands in for outlined string concatenation under the name app.util.Strings: concat(a, separator, b). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
