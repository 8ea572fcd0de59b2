/*
 * Reads the Kotlin editor's four settings from the keys KotlinIndentEvaluator writes (its prefix
 * plus syntax_highlighting, indent, use_tabs_for_indenting or auto_delete_indent), each with a
 * default that holds until a value is written.
 */
package app.lang.indented;

import app.settings.StringFormat2;

/** The Kotlin editor's preferences, read in a composition. */
public final class IndentedPreferences {
    public static boolean syntaxHighlighting(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.kotlin.pref.syntax_highlighting", true, composer);
    }

    public static int indentSize(R.q_2 composer) {
        // The stored value comes back as a Number and is narrowed with intValue; when unset it is
        // 4.
        return ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.kotlin.pref.indent", 4, composer)).intValue();
    }

    public static boolean useTabs(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.kotlin.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean autoDeleteIndent(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.kotlin.pref.auto_delete_indent", true, composer);
    }
}
