/*
 * Runs one fixed main-menu action on the session that navItem holds. kind, set at construction,
 * picks the action in d.
 */
package app.ui;

import com.daltalin.core.SettingsWindow;

/** Clicks of the main menu's fixed items: 0 go premium, 1 settings, 2 exit. */
public final class NavItemCallback implements g7.a_2 {
    public final NavItemContent navItem;
    public final int kind;

    public NavItemCallback(NavItemContent navItem, int kind) {
        this.navItem = navItem;
        this.kind = kind;
    }

    @Override
    public Object d() {
        switch (kind) {
            case 0:
                navItem.context.release();
                break;
            case 1:
                // An open settings window is reused, the first in findAll's list. A new one is
                // made only when that list is empty.
                java.util.ArrayList<SettingsWindow> open = navItem.context.window.findAll(SettingsWindow.class);
                SettingsHostBase.openWindow(open.isEmpty() ? new SettingsWindow(navItem.context) : open.get(0));
                break;
            // Every kind other than 0 and 1 finishes the activity, not only 2.
            default:
                navItem.context.window.activity.finish();
                break;
        }
        return S6.j_2.a;
    }
}
