/*
 * Each text entry wraps a string resource in a Z.a_2 whose composable part emits a fresh TextView
 * showing that resource; all nine icon entries are null.
 */
package app.browser;

import android.widget.TextView;

import com.daltalin.app.R.string;

/**
 * Labels (and icons, none) of the browser window's overflow menu items.
 */
public final class WindowActions {
    public static final Z.a_2 toggleOnText = text(string.browser_stop);
    public static final Z.a_2 toggleOffText = text(string.browser_reload);
    public static final Z.a_2 extraActionText = text(string.browser_back);
    public static final Z.a_2 moreActionText = text(string.browser_forward);
    public static final Z.a_2 stateActionText = text(string.browser_open_url);
    public static final Z.a_2 pageActionText = text(string.open_in_browser_app);
    public static final Z.a_2 submenuText = text(string.browser_desktop_mode);
    public static final Z.a_2 altToggleOffText = text(string.browser_show_console);
    public static final Z.a_2 altToggleOnText = text(string.browser_hide_console);
    /**
     * No menu item has an icon.
     */
    public static final Z.a_2 toggleOnIcon = null;
    public static final Z.a_2 toggleOffIcon = null;
    public static final Z.a_2 extraActionIcon = null;
    public static final Z.a_2 moreActionIcon = null;
    public static final Z.a_2 stateActionIcon = null;
    public static final Z.a_2 pageActionIcon = null;
    public static final Z.a_2 submenuIcon = null;
    public static final Z.a_2 altToggleOffIcon = null;
    public static final Z.a_2 altToggleOnIcon = null;

    private static Z.a_2 text(int resId) {
        // The lambda ignores changed, builds a new TextView from the composer's context on every
        // call, and returns Unit; the same resId is also given to Z.a_2 as its first argument.
        return new Z.a_2(resId, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composerObject, changed) -> {
            R.q_2 composer = (R.q_2) composerObject;
            TextView view = new TextView(composer.getContext());
            view.setText(resId);
            composer.emit(view);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
