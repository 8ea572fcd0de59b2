/*
 * Keeps every argument of one BrowserWindow.renderTopBar call so that g can make the call again on
 * the composer it is given, ignoring g's own changed argument.
 */
package app.ui;

import com.daltalin.browser.BrowserWindow;

/** Restarts a window's top bar composable (kind 10: the browser window). */
public final class TopBarLambda implements g7.e_2 {
    public final BrowserWindow window;
    public final TopAppBarScope scope;
    public final g7.e_2 navigationIcon;
    public final Z.a_2 actions;
    public final int changed;
    public final int kind;

    public TopBarLambda(BrowserWindow window, TopAppBarScope scope, g7.e_2 navigationIcon, Z.a_2 actions, int changed, int kind) {
        this.window = window;
        this.scope = scope;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedObject) {
        // The stored flags go out with their lowest bit set by changed | 1, and kind plays no
        // part.
        this.window.renderTopBar(this.scope, this.navigationIcon, this.actions, (R.q_2) composer, R.r_2.W(this.changed | 1));
        return S6.j_2.a;
    }
}
