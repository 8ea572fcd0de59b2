package strings;

/** Stands in for outlined string concatenation (error messages) under the name strings.StringFormat. */
public final class StringFormat {
    private StringFormat() {
    }

    /** first + a + second + b */
    public static String concat(String first, int a, String second, int b) {
        return first + a + second + b;
    }

    /** a builder holding prefix + value + suffix, to be appended to */
    public static StringBuilder concatBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
