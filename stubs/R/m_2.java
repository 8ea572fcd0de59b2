package R;

/** Stand-in for Jetpack Compose code merged under the short name R.m_2: m(key, composer, false) is an unmatched when-branch (opens and ends group key, answers the error to throw). */
public final class m_2 {
    public static RuntimeException m(int key, q_2 composer, boolean isNode) {
        composer.V(key);
        composer.t(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** Outlined string building (merged here by the shrinker): prefix + value + suffix. */
    public static String o(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Outlined data-class toString end: appends the value and the closing char. */
    public static String r(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Outlined data-class toString end: appends the value and the closing char. */
    public static String t(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** An outlined sequence the app's settings use (not Compose): stores a boolean in same's default shared preferences. */
    public static void w(android.content.Context context, String name, android.content.Context same, String key, boolean value) {
        a.a_2.z(same).edit().putBoolean(key, value).apply();
    }
}
