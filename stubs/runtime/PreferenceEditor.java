package runtime;

/**
 * Stand-in for outlined helpers merged under the name runtime.PreferenceEditor: invalidBranch(key, composer, false)
 * is Compose's unmatched when-branch (as R.m_2.m); putBoolean(context, name, context, key, value) checks context,
 * then writes a default shared preference (as R.m_2.w).
 */
public final class PreferenceEditor {
    public static RuntimeException invalidBranch(int key, R.q_2 composer, boolean isNode) {
        return R.m_2.m(key, composer, isNode);
    }

    public static void putBoolean(android.content.Context context, String name, android.content.Context context2,
            String key, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, name);
        R.m_2.w(context, name, context2, key, value);
    }
}
