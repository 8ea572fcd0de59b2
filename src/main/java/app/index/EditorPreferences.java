/*
 * Reads four editor settings inside a composition, each through StringFormat2 with its own
 * default: highlighting on, indent size 2, tabs off, auto delete indent on.
 */
package app.index;

import app.settings.StringFormat2;

/** The Lua editor's preferences, read in a composition. */
public final class EditorPreferences {
    public static boolean syntaxHighlighting(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.lua.pref.syntax_highlighting", true, composer);
    }

    public static int indentSize(R.q_2 composer) {
        // The value comes back as a Number, so intValue converts whichever Number subtype is
        // returned.
        return ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.lua.pref.indent", 2, composer)).intValue();
    }

    public static boolean useTabs(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.lua.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean autoDeleteIndent(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.lua.pref.auto_delete_indent", true, composer);
    }
}
