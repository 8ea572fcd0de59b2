package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;

import com.daltalin.app.R;

import java.util.List;

/**
 * Keeps the light and dark theme choices; they are stored in the Activity's preferences under
 * com.daltalin.ui.key.light_theme and dark_theme (EditorLambda kind 2 writes them). The default themes leave the
 * editor its own colours.
 */
public final class ThemeController {
    public static final List<LightTheme> LIGHT = List.of(new LightTheme("default", R.string.shell_theme_default, null),
            new LightTheme("paper", R.string.shell_theme_paper, theme(0xFF3B3024, 0xFFF6F0E1)));
    public static final List<DarkTheme> DARK = List.of(new DarkTheme("default", R.string.shell_theme_default, null),
            new DarkTheme("night", R.string.shell_theme_night, theme(0xFFD8DEE9, 0xFF1E2430)));

    public final Activity activity;

    public ThemeController(Activity activity) {
        this.activity = activity;
    }

    /** The theme picked for the dark or light mode: the stored key's, the default when none matches. */
    public static Theme picked(SharedPreferences prefs, boolean dark) {
        String key = prefs.getString(dark ? "com.daltalin.ui.key.dark_theme" : "com.daltalin.ui.key.light_theme", "default");
        List<? extends Theme> themes = dark ? DARK : LIGHT;
        for (Theme theme : themes) {
            if (theme.getKey().equals(key)) {
                return theme;
            }
        }
        return themes.get(0);
    }

    private static themes.Theme theme(int foreground, int background) {
        return new themes.Theme(new app.indent.Style(false, false, false, false, new styles.Color(foreground), new styles.Color(background)));
    }
}
