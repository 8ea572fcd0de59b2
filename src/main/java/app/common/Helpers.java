/*
 * listOf gives a one-element list. Each other method reads one preference through StringFormat2
 * with the composer, under a C++ key for the delimited methods and a CSS key for the completing
 * ones, and casts the result to boolean or int.
 */
package app.common;

import app.settings.StringFormat2;

/** A one-element list; the C++ (delimited*) and CSS (completing*) editors' preferences, read in a composition. */
public final class Helpers {
    /**
     * Collections.singletonList is fixed-size and unmodifiable: add or set throws
     * UnsupportedOperationException.
     */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static boolean delimitedHighlighting(R.q_2 composer) {
        // Unboxing the returned object throws NullPointerException on null and ClassCastException
        // if it is not a Boolean.
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.cpp.pref.syntax_highlighting", true, composer);
    }

    public static int delimitedIndentSize(R.q_2 composer) {
        // The result is taken as a Number and narrowed with intValue; the value after the key is 4
        // here and 2 in the CSS variant.
        return ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.cpp.pref.indent", 4, composer)).intValue();
    }

    public static boolean delimitedUseTabs(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.cpp.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean delimitedAutoDeleteIndent(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.cpp.pref.auto_delete_indent", true, composer);
    }

    public static boolean completingHighlighting(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.css.pref.syntax_highlighting", true, composer);
    }

    public static int completingIndentSize(R.q_2 composer) {
        return ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.css.pref.indent", 2, composer)).intValue();
    }

    public static boolean completingUseTabs(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.css.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean completingAutoDeleteIndent(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.css.pref.auto_delete_indent", true, composer);
    }

    /**
     * Only the CSS set has an auto-completion reading.
     */
    public static boolean completingAutoCompletion(R.q_2 composer) {
        return (Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.lang.css.pref.auto_completion", true, composer);
    }
}
