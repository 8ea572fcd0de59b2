/*
 * Reads eight settings: the first four under the JavaScript prefix and the custom four under the
 * XML prefix, with the key suffixes IndentPrefWriter writes (indent, use_tabs_for_indenting,
 * auto_delete_indent, syntax_highlighting).
 */
package app.lang.paired;

import app.settings.StringFormat2;

/** The JavaScript editor's preferences and, as custom*, the XML editor's, read in a composition. */
public final class PairedPreferences {
    public static boolean syntaxHighlighting(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.javascript.pref.syntax_highlighting", true, composer);
    }

    public static int indentSize(R.q_2 composer) {
        // The indent is stored as an int, which IndentPrefWriter kind 0 parses from text; when
        // unset it reads 4.
        return ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.javascript.pref.indent", 4, composer)).intValue();
    }

    public static boolean useTabs(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.javascript.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean autoDeleteIndent(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.javascript.pref.auto_delete_indent", true, composer);
    }

    public static boolean customSyntaxHighlighting(R.q_2 composer) {
        // The XML keys sit under a prefix without the lang segment that the JavaScript keys have.
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.xml.pref.syntax_highlighting", true, composer);
    }

    public static int customIndentSize(R.q_2 composer) {
        // The defaults match the JavaScript reads: highlighting on, indent 4, tabs off,
        // auto-delete on.
        return ((Number) StringFormat2.intPreference(composer, "com.daltalin.xml.pref.indent", 4, composer)).intValue();
    }

    public static boolean customUseTabs(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.xml.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean customAutoDeleteIndent(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.xml.pref.auto_delete_indent", true, composer);
    }
}
