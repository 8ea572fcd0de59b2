package app.browser;

import com.daltalin.core.AppContext;

import runtime.Composer;

/**
 * A browser plugin: it may draw toolbar actions for the page shown (Content, called with the page's URL at each
 * composition) and add items to the window's overflow menu.
 */
public abstract class ActionListener {
    public final AppContext context;

    public ActionListener(AppContext context) {
        this.context = context;
    }

    /** Toolbar actions for the page at url; none by default. */
    public void Content(String url, Composer composer, int changed) {
    }

    /** Overflow menu items for the page at url; none by default. */
    public void addMenuItems(Object menuScope, String url, R.q_2 composer, int changed) {
    }
}
