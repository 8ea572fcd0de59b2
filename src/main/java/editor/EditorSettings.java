package editor;

import android.content.Context;

import app.settings.FontFamilyOption;

/** Writes of the editor settings. */
public final class EditorSettings {
    private EditorSettings() {
    }

    public static void setFont(Context context, FontFamilyOption option) {
        preferences.AppPreferences.get(context).edit().putString("com.daltalin.editor.pref.font", option.key).apply();
    }

    /** Whether the keys bar shows above the keyboard. */
    public static void setEnabled(Context context, boolean enabled) {
        preferences.AppPreferences.get(context).edit().putBoolean("com.daltalin.editor.pref.show_keys_bar", enabled).apply();
    }
}
