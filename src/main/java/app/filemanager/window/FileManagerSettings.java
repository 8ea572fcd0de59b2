/*
 * Draws a heading and four rows: two switches bound to boolean preferences, and two buttons whose
 * actions are SortOptionsProvider instances, kind 0 for sort by and kind 1 for sort order. section
 * calls the rows in display order between composer.V and composer.t(false), and each toggle
 * brackets its own row the same way. The scope and changed parameters are passed along but never
 * read.
 */
package app.filemanager.window;

import android.content.Context;
import android.content.SharedPreferences;
import app.navigation.NavHierarchy;
import app.ui.menu.LayoutScope;
import prefs.AppPreferences;

/**
 * The file manager's section of the settings screen: show full path and show hidden files (switches on their
 * preferences), sort by and sort order (pickers of SortOptionsProvider). Their restart lambda is SettingsItemContent.
 */
public final class FileManagerSettings {
    private FileManagerSettings() {
    }

    public static void section(LayoutScope scope, R.q_2 composer, int changed) {
        composer.V(-1150462817);
        P.f3_2.b(composer.getContext().getString(2131886730), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        showFullPath(scope, composer, 0);
        showHiddenFiles(scope, composer, 0);
        sortBy(scope, composer, 0);
        sortOrder(scope, composer, 0);
        composer.t(false);
    }

    public static void showFullPath(LayoutScope scope, R.q_2 composer, int changed) {
        // The key string is the stored preference name; changing it makes the switch read false
        // until a new value is written.
        toggle(composer, 2131886837, "com.daltalin.filemanager.pref_show_root_directory");
    }

    public static void showHiddenFiles(LayoutScope scope, R.q_2 composer, int changed) {
        toggle(composer, 2131886838, "com.daltalin.filemanager.pref.show_hidden_files");
    }

    public static void sortBy(LayoutScope scope, R.q_2 composer, int changed) {
        Context context = composer.getContext();
        P.s0_2.button(composer, context.getString(2131886839), new SortOptionsProvider(context, 0), null);
    }

    public static void sortOrder(LayoutScope scope, R.q_2 composer, int changed) {
        Context context = composer.getContext();
        P.s0_2.button(composer, context.getString(2131886840), new SortOptionsProvider(context, 1), null);
    }

    private static void toggle(R.q_2 composer, int label, String key) {
        Context context = composer.getContext();
        SharedPreferences preferences = AppPreferences.sharedPreferences(context);
        // Reads the stored value, with false as the default for an unset key.
        boolean checked = (Boolean) NavHierarchy.rememberPreference(preferences, key, false, composer, 48).getValue();
        composer.V(key.hashCode());
        // A new LinearLayout is horizontal by default, so the label and the switch sit side by
        // side.
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        composer.startNode(row);
        P.f3_2.b(context.getString(label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        P.i0_2.a(checked, (g7.c_2) value -> {
            // apply() saves asynchronously; this handler does not change checked, which is read
            // from the preference.
            preferences.edit().putBoolean(key, (Boolean) value).apply();
            return S6.j_2.a;
        }, null, true, null, null, composer, 0);
        composer.endNode();
        composer.t(false);
    }
}
