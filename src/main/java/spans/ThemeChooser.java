/*
 * Opens a picker for one terminal colour theme, light or dark as the flag chooses, with the stored
 * scheme for that mode preselected. The stored string is parsed into a TerminalColorScheme, and
 * its ordinal is the selected index into the label list, so the labels must follow the scheme
 * order. The pick goes to a ThemeSetter built for the same mode and settings.
 */
package spans;

import android.content.SharedPreferences;

import app.operations.BookmarkStore;
import app.terminal.ColorSchemeParser;
import app.terminal.TerminalColorScheme;
import app.terminal.ThemeSetter;
import com.daltalin.core.AppContext;
import com.daltalin.terminal.R;
import preferences.AppPreferences;
import prefs.PreferenceSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the choice dialog for the terminal's light or dark colour theme; the pick goes to a ThemeSetter.
 */
public final class ThemeChooser {
    public static void show(AppContext context, boolean dark, PreferenceSource settings) {
        List<String> labels = new ArrayList<>();
        labels.add(context.getString(R.string.prefs_theme_white_on_black));
        labels.add(context.getString(R.string.prefs_theme_black_on_white));
        labels.add(context.getString(R.string.prefs_theme_white_on_blue));
        labels.add(context.getString(R.string.prefs_theme_green_on_black));
        SharedPreferences preferences = AppPreferences.get(context);
        // Dark and light themes are kept under separate keys, so each picker shows only its own
        // choice.
        String key = dark ? "com.daltalin.terminal.pref.dark_theme" : "com.daltalin.terminal.pref.light_theme";
        // An unset key passes null to the parser, with WHITE_ON_BLACK given as the fallback
        // scheme.
        TerminalColorScheme current = ColorSchemeParser.parse(preferences.getString(key, null), TerminalColorScheme.WHITE_ON_BLACK);
        String title = context.getString(dark ? R.string.prefs_dark_theme : R.string.prefs_light_theme);
        BookmarkStore.showPicker(context, title, labels, current.ordinal(), new ThemeSetter(context, dark, settings));
    }
}
