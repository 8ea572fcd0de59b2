package app.operations;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Android helpers shared by several parts: toasts, a single-choice picker, the app's base folder and bookmarks.
 */
public final class BookmarkStore {
    public static void showToast(Context context, int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    /** The file extension of the uri's last path segment (after its last dot), or "" when it has none. */
    public static String extensionOf(Context context, android.net.Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static void showMessage(Context context, int id) {
        Toast.makeText(context, id, Toast.LENGTH_LONG).show();
    }

    /** A dialog listing the items with the selected one checked; a click closes it and passes the index on. */
    public static void showPicker(Context context, String title, List items, int selected, kotlin.jvm.functions.Function1 onSelect) {
        CharSequence[] labels = (CharSequence[]) items.toArray(new CharSequence[0]);
        new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(labels, selected, (dialog, which) -> {
            dialog.dismiss();
            onSelect.invoke(which);
        }).show();
    }

    /** The app's own data folder. */
    public static String getBaseDir(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    /** Adds a folder to the file manager's bookmarks, unless it is bookmarked already. */
    public static void add(Context context, String path) {
        android.content.SharedPreferences preferences = prefs.AppPreferences.sharedPreferences(context);
        List<File> bookmarks = new ArrayList<>(prefs.AppPreferences.bookmarks(preferences));
        if (bookmarks.contains(new File(path))) return;
        bookmarks.add(new File(path));
        prefs.AppPreferences.saveBookmarks(preferences, bookmarks);
    }

    /** The value in unit from as a value in unit to, at the context's display density. */
    public static float convert(Context context, float value, app.util.DimensionUnit from, app.util.DimensionUnit to) {
        return text.rendering.convert.DimensionConverter.convert(context.getResources().getDisplayMetrics().density, value, from, to);
    }
}
