package app.ui;

import com.daltalin.core.AppContext;

/** What the main menu's items act on: the session. */
public final class NavItemContent {
    public final AppContext context;

    public NavItemContent(AppContext context) {
        this.context = context;
    }
}
