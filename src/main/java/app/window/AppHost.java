package app.window;

import app.ui.SettingsHostBase;

/** The window base under the name the browser uses for opening windows. */
public final class AppHost {
    public static void open(SettingsHostBase window) {
        SettingsHostBase.openWindow(window);
    }
}
