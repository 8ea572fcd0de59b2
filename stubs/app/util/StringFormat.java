package app.util;

/**
 * Stands in for outlined string building (data-class toString) under the name app.util.StringFormat: appendList;
 * padding, merged into the same class, is Compose's Modifier.padding(all) (kept, not laid out).
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String appendList(StringBuilder builder, Object list, char close) {
        builder.append(list);
        builder.append(close);
        return builder.toString();
    }

    public static e0.Modifier padding(e0.p_2 modifier, float all) {
        return e0.Modifier.of(modifier);
    }
}
