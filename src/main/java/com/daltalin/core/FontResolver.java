package com.daltalin.core;

/** Picker callback of the settings window; kind 3: stores the chosen dark mode (index in ThemeMode order). */
public final class FontResolver implements g7.c_2 {
    public final SettingsWindow window;
    public final int kind;

    public FontResolver(SettingsWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public Object n(Object index) {
        String[] values = {"on", "off", "auto"};
        prefs.AppPreferences.sharedPreferences(window.context).edit()
                .putString("com.daltalin.core.pref.dark_mode", values[((Number) index).intValue()]).apply();
        return S6.j_2.a;
    }
}
