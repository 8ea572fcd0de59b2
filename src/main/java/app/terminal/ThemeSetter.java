/*
 * Picker callback that receives a chosen theme index and saves the matching color scheme through
 * the given PreferenceSource. The dark flag decides whether it is stored as the dark theme or the
 * light theme.
 */
package app.terminal;

import com.daltalin.core.AppContext;

import functions.Evaluator;
import intrinsics.Intrinsics;
import kotlin.Unit;
import prefs.PreferenceSource;

public final class ThemeSetter implements Evaluator {
    public final AppContext context;
    public final boolean dark;
    public final PreferenceSource settings;

    public ThemeSetter(AppContext appContext, boolean z, PreferenceSource preferenceSource) {
        this.context = appContext;
        this.dark = z;
        this.settings = preferenceSource;
    }

    @Override
    public final Object applyTheme(Object obj) {
        int intValue = (Integer) obj;
        AppContext context = this.context;
        Intrinsics.checkNotNullParameter("$context", context);
        PreferenceSource preferenceSource = this.settings;
        Intrinsics.checkNotNullParameter("$settings", preferenceSource);
        // If the context is not ready, initialize is called and the chosen index is dropped for
        // this call, so nothing is stored.
        if (!context.isReady()) {
            context.initialize();
        } else {
            // The chosen index selects the color scheme stored as the dark or light theme
            TerminalColorScheme terminalColorScheme;
            // For example, index 2 with dark set stores WHITE_ON_BLUE as the dark theme, and index
            // 0 or any value outside 1 to 3 stores WHITE_ON_BLACK. This is the same order
            // SettingsScreen.themeItems uses for its labels.
            if (intValue != 1) {
                if (intValue == 2) {
                    terminalColorScheme = TerminalColorScheme.WHITE_ON_BLUE;
                } else if (intValue != 3) {
                    terminalColorScheme = TerminalColorScheme.WHITE_ON_BLACK;
                } else {
                    terminalColorScheme = TerminalColorScheme.GREEN_ON_BLACK;
                }
            } else {
                terminalColorScheme = TerminalColorScheme.BLACK_ON_WHITE;
            }
            if (this.dark) {
                preferenceSource.setDarkTheme(context, terminalColorScheme);
            } else {
                preferenceSource.setLightTheme(context, terminalColorScheme);
            }
        }
        return Unit.INSTANCE;
    }
}
