package prefs;

import android.content.Context;

import app.terminal.TerminalColorScheme;
import runtime.Composer;

/**
 * The terminal settings as read in a composition and written from a context (TerminalPreferences implements it).
 */
public abstract class PreferenceSource {
    public abstract TerminalColorScheme getDarkTheme(Composer composer);

    public abstract TerminalColorScheme getLightTheme(Composer composer);

    public abstract boolean getShowCommonKeys(Composer composer);

    public abstract int getTextSize(Composer composer);

    public abstract void setDarkTheme(Context context, TerminalColorScheme scheme);

    public abstract void setLightTheme(Context context, TerminalColorScheme scheme);

    public abstract void setShowCommonKeys(Context context, boolean show);
}
