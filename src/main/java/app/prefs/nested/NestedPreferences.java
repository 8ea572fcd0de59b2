/*
 * Reads the Python editor's preferences inside a composition through StringFormat2, each under its
 * own key with its default: highlighting on, an indent of 4, spaces rather than tabs, and auto
 * delete indent on.
 */
package app.prefs.nested;

import app.settings.StringFormat2;

/** The Python editor's preferences, read in a composition. */
public final class NestedPreferences {
    public static boolean syntaxHighlighting(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.python.pref.syntax_highlighting", true, composer);
    }

    public static int indentSize(R.q_2 composer) {
        // The value comes back as an Object, so it is taken as a Number and narrowed with intValue
        // rather than cast to Integer.
        return ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.python.pref.indent", 4, composer)).intValue();
    }

    public static boolean useTabs(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.python.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean autoDeleteIndent(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.python.pref.auto_delete_indent", true, composer);
    }
}
