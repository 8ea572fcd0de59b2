/*
 * Reads and writes the file manager's settings in one SharedPreferences instance, which
 * sharedPreferences returns. The setters and saveBookmarks write through an editor with apply. The
 * readers that take a composer go through the preference helper, which returns the current value
 * of a remembered preference for a key. The sort field and sort direction are stored as label
 * strings under the same keys their readers look up, so a setter's label must be the string its
 * reader compares against.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.filebrowser.ui.SortDirection;
import app.filebrowser.ui.SortField;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared preferences and the file manager's settings in them.
 */
public final class AppPreferences {
    /** Shown as the list unless set otherwise. */
    public static final String showFilesAsDefault = "list";
    public static final String BOOKMARKS = "com.daltalin.filemanager.pref.bookmarks";

    /**
     * An alias of sharedPreferences; both return the result of the same call.
     */
    public static SharedPreferences get(Context context) {
        return sharedPreferences(context);
    }

    public static SharedPreferences sharedPreferences(Context context) {
        return a.a_2.z(context);
    }

    /**
     * Stores the field's label, which sortField matches against each SortField label; apply
     * updates the in-memory value at once and writes to disk later.
     */
    public static void setSortBy(Context context, SortField sortField) {
        sharedPreferences(context).edit().putString("com.daltalin.filemanager.pref.sort_by", sortField.label).apply();
    }

    public static void setSortOrder(Context context, SortDirection sortDirection) {
        sharedPreferences(context).edit().putString("com.daltalin.filemanager.pref.sort_order", sortDirection.label).apply();
    }

    /** The bookmarked folders, in the order they were added (one path a line). */
    public static List<File> bookmarks(SharedPreferences preferences) {
        ArrayList<File> files = new ArrayList<>();
        String value = preferences.getString(BOOKMARKS, "");
        // An empty or unset value splits to a single empty piece, which the isEmpty check skips,
        // so the list comes back empty.
        for (String path : value.split("\n")) {
            if (!path.isEmpty()) {
                files.add(new File(path));
            }
        }
        return files;
    }

    public static void saveBookmarks(SharedPreferences preferences, List<File> files) {
        StringBuilder value = new StringBuilder();
        for (File file : files) {
            // Each path is followed by '\n', so /a and /b are stored as "/a\n/b\n"; the whole
            // string replaces the stored list, so callers pass the full list.
            value.append(file.getPath()).append('\n');
        }
        preferences.edit().putString(BOOKMARKS, value.toString()).apply();
    }
    private static Object preference(R.q_2 composer, String key, Object defaultValue) {
        // Returns the current value of the remembered preference state for key, with defaultValue
        // standing in when the key is unset.
        return app.navigation.NavHierarchy.rememberPreference(app.navigation.NavHierarchy.preferences(composer), key, defaultValue, composer, 48).getValue();
    }

    /** The sort field set in the preferences (name unless set), followed as it changes. */
    public static SortField sortField(R.q_2 composer) {
        Object value = preference(composer, "com.daltalin.filemanager.pref.sort_by", "name");
        // A linear scan over SortField values; a stored value that matches no label falls through
        // to NAME.
        for (SortField field : SortField.values()) {
            if (field.label.equals(value)) {
                return field;
            }
        }
        return SortField.NAME;
    }

    public static SortDirection sortDirection(R.q_2 composer) {
        Object value = preference(composer, "com.daltalin.filemanager.pref.sort_order", "ascending");
        // Only the exact string "descending" selects DESCENDING; the default, an unset key or any
        // other value gives ASCENDING.
        return "descending".equals(value) ? SortDirection.DESCENDING : SortDirection.ASCENDING;
    }

    public static boolean showHidden(R.q_2 composer) {
        // The stored value is cast to Boolean, with false as the default when the key is unset.
        return (Boolean) preference(composer, "com.daltalin.filemanager.pref.show_hidden_files", false);
    }

    public static boolean showFullPath(R.q_2 composer) {
        return (Boolean) preference(composer, "com.daltalin.filemanager.pref_show_root_directory", false);
    }
}
