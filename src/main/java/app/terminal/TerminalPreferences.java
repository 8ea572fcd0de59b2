/*
 * Terminal settings store backed by the app's shared preferences. A single shared instance reads
 * the light theme, the dark theme, the common-keys switch and the text size inside composition,
 * and writes the first three through a Context. Reads go through composer-aware preference helpers
 * between the start and end of a replaceable group. Theme strings become TerminalColorScheme
 * values through ColorSchemeParser, with WHITE_ON_BLACK passed as the fallback. Writes store the
 * scheme's key string and call apply, which Android persists asynchronously.
 */
package app.terminal;

import runtime.Composer;
import runtime.State;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.StringFormat2;
import intrinsics.Intrinsics;
import nav.NavHierarchy;
import preferences.AppPreferences;
import prefs.PreferenceSource;

public final class TerminalPreferences extends PreferenceSource {
    /**
     * The shared instance that SettingsScreen and SettingsClickAction read.
     */
    public static final TerminalPreferences instance = new TerminalPreferences();
    /**
     * Both default theme keys are the key of WHITE_ON_BLACK, so an unset light or dark preference
     * resolves to the same scheme as the parser fallback.
     */
    public static final String defaultLightTheme = TerminalColorScheme.WHITE_ON_BLACK.key;
    public static final String defaultDarkTheme = defaultLightTheme;

    @Override
    public final TerminalColorScheme getDarkTheme(Composer composer) {
        composer.startReplaceableGroup(853373347);
        // Reads the stored dark theme key as a State, defaulting to defaultDarkTheme when the key
        // is unset. The parse below passes WHITE_ON_BLACK as its fallback argument.
        State preferenceState = NavHierarchy.preferenceState(NavHierarchy.currentContext(composer), "com.daltalin.terminal.pref.dark_theme", defaultDarkTheme, composer, 48);
        ColorSchemeParser colorSchemeParser = TerminalColorScheme.parser;
        String str = (String) preferenceState.getValue();
        TerminalColorScheme terminalColorScheme = TerminalColorScheme.WHITE_ON_BLACK;
        colorSchemeParser.getClass();
        TerminalColorScheme parse = ColorSchemeParser.parse(str, terminalColorScheme);
        composer.endReplaceableGroup(false);
        return parse;
    }

    @Override
    public final TerminalColorScheme getLightTheme(Composer composer) {
        composer.startReplaceableGroup(1485329395);
        // Follows the same flow as getDarkTheme, but for the light theme key and its default.
        State preferenceState = NavHierarchy.preferenceState(NavHierarchy.currentContext(composer), "com.daltalin.terminal.pref.light_theme", defaultLightTheme, composer, 48);
        ColorSchemeParser colorSchemeParser = TerminalColorScheme.parser;
        String str = (String) preferenceState.getValue();
        TerminalColorScheme terminalColorScheme = TerminalColorScheme.WHITE_ON_BLACK;
        colorSchemeParser.getClass();
        TerminalColorScheme parse = ColorSchemeParser.parse(str, terminalColorScheme);
        composer.endReplaceableGroup(false);
        return parse;
    }

    @Override
    public final boolean getShowCommonKeys(Composer composer) {
        composer.startReplaceableGroup(-198744044);
        // Defaults to true, so the common-keys switch shows as on until it is set.
        boolean booleanValue = ((Boolean) StringFormat2.booleanPreference(composer, "com.daltalin.terminal.pref.show_common_keys", true, composer)).booleanValue();
        composer.endReplaceableGroup(false);
        return booleanValue;
    }

    @Override
    public final int getTextSize(Composer composer) {
        composer.startReplaceableGroup(-1576364226);
        // Defaults to 18, the same default SettingsClickAction uses when it picks the current
        // entry in the size picker.
        int intValue = ((Number) StringFormat2.intPreference(composer, "com.daltalin.terminal.pref.text_size", 18, composer)).intValue();
        composer.endReplaceableGroup(false);
        return intValue;
    }

    @Override
    public final void setDarkTheme(Context context, TerminalColorScheme terminalColorScheme) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("value", terminalColorScheme);
        SharedPreferences sharedPreferences = AppPreferences.get(context);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stores the scheme's key string, not its name or ordinal, so the stored value has to stay
        // parseable by ColorSchemeParser for the getters to read it back.
        edit.putString("com.daltalin.terminal.pref.dark_theme", terminalColorScheme.key);
        edit.apply();
    }

    @Override
    public final void setLightTheme(Context context, TerminalColorScheme terminalColorScheme) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("value", terminalColorScheme);
        SharedPreferences sharedPreferences = AppPreferences.get(context);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("com.daltalin.terminal.pref.light_theme", terminalColorScheme.key);
        edit.apply();
    }

    @Override
    public final void setShowCommonKeys(Context context, boolean z) {
        Intrinsics.checkNotNullParameter("context", context);
        SharedPreferences sharedPreferences = AppPreferences.get(context);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("com.daltalin.terminal.pref.show_common_keys", z);
        edit.apply();
    }
}
