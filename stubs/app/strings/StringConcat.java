package app.strings;

/** Stands in for outlined string concatenation (error messages) under the name app.strings.StringConcat. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, int a, String second, int b) {
        return first + a + second + b;
    }
}
