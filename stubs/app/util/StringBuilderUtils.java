package app.util;

/** Stands in for outlined string building (data-class toString) under the name app.util.StringBuilderUtils. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
