/*
 * Reads the shell script editor's preferences inside a composition through StringFormat2, each
 * under its own key with its default: highlighting on, an indent of 2, spaces rather than tabs,
 * and auto delete indent on.
 */
package app.prefs.layered;

import app.settings.StringFormat2;

/** The shell script editor's preferences, read in a composition. */
public final class LayeredPreferences {
    public static boolean syntaxHighlighting(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.shellscript.pref.syntax_highlighting", true, composer);
    }

    public static int indentSize(R.q_2 composer) {
        // The int preference comes back as an Object, so it is read as a Number and narrowed with
        // intValue.
        return ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.shellscript.pref.indent", 2, composer)).intValue();
    }

    public static boolean useTabs(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.shellscript.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean autoDeleteIndent(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.shellscript.pref.auto_delete_indent", true, composer);
    }
}
