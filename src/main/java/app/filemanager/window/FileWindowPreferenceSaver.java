/*
 * Handles two FileWindow callbacks chosen by kind. Kind 0 takes a File and navigates the window's
 * context to it. Any other kind takes a FileConfiguration and writes its display mode, sort field,
 * sort order, hidden-file flag and full-path flag to the app's shared preferences. The argument's
 * type must match the kind, or the cast throws ClassCastException.
 */
package app.filemanager.window;

import com.daltalin.core.AppContext;
import com.daltalin.filemanager.FileWindow;

import app.filebrowser.ui.FileConfiguration;

import app.filebrowser.mode.BrowserMode;

import android.content.SharedPreferences;

import java.io.File;

import checks.NullChecks;

import functions.Evaluator;

import prefs.AppPreferences;

import unit.UnitValue;

public final class FileWindowPreferenceSaver implements Evaluator {
    public final int kind;
    public final FileWindow window;

    public FileWindowPreferenceSaver(FileWindow fileWindow, int i) {
        this.kind = i;
        this.window = fileWindow;
    }

    @Override
    public final Object evaluate(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                FileWindow fileWindow = this.window;
                NullChecks.checkNotNullParameter("this$0", fileWindow);
                NullChecks.checkNotNullParameter("it", file);
                fileWindow.context.navigateTo(file);
                return UnitValue.INSTANCE;
            default:
                FileConfiguration fileConfiguration = (FileConfiguration) obj;
                FileWindow fileWindow2 = this.window;
                NullChecks.checkNotNullParameter("this$0", fileWindow2);
                NullChecks.checkNotNullParameter("it", fileConfiguration);
                AppContext appContext = fileWindow2.context;
                NullChecks.checkNotNullParameter("context", appContext);
                // The mode is saved as its key string under the show_files_as key; a null mode is
                // rejected before any preference is written.
                BrowserMode browserMode = fileConfiguration.mode;
                NullChecks.checkNotNullParameter("value", browserMode);
                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences(appContext);
                NullChecks.checkNotNull(sharedPreferences);
                // Each setting gets its own editor and apply(), which updates the in-memory
                // preferences at once and writes to disk in the background, so reads made right
                // after this call already see the new values.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("com.daltalin.filemanager.pref.show_files_as", browserMode.key);
                edit.apply();
                // Sort field and order are written through AppPreferences setters instead of an
                // editor here.
                AppPreferences.setSortBy(appContext, fileConfiguration.sortBy);
                AppPreferences.setSortOrder(appContext, fileConfiguration.sortOrder);
                SharedPreferences sharedPreferences2 = AppPreferences.sharedPreferences(appContext);
                NullChecks.checkNotNull(sharedPreferences2);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putBoolean("com.daltalin.filemanager.pref.show_hidden_files", fileConfiguration.showHiddenFiles);
                edit2.apply();
                SharedPreferences sharedPreferences3 = AppPreferences.sharedPreferences(appContext);
                NullChecks.checkNotNull(sharedPreferences3);
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                // This key uses an underscore before show_root_directory where the others use a
                // dot; any reader must use this exact string.
                edit3.putBoolean("com.daltalin.filemanager.pref_show_root_directory", fileConfiguration.showFullPath);
                edit3.apply();
                return UnitValue.INSTANCE;
        }
    }
}
