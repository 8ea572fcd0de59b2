package app.ui;

import com.daltalin.core.AppContext;

/**
 * Base of the app's windows: the session they belong to, their group and title visibility, their composables and
 * saved state. The window manager (AppContext.window) keeps the open ones.
 */
public abstract class SettingsHostBase {
    public final AppContext context;
    public final Object group;
    public final Object visibility;

    public SettingsHostBase(AppContext context, Object group, Object visibility) {
        this.context = context;
        this.group = group;
        this.visibility = visibility;
    }

    public void saveState(SavedState state) {
    }

    public void renderBody(R.q_2 composer, int changed) {
    }

    public void renderIcon(R.q_2 composer, int changed) {
    }

    public void renderTitle(R.q_2 composer, int changed) {
    }

    public void renderTopBar(TopAppBarScope scope, g7.e_2 navigationIcon, Z.a_2 actions, R.q_2 composer, int changed) {
    }
    /** Opens a window: it joins its session's open windows, in front. */
    public static void openWindow(SettingsHostBase window) {
        window.context.window.open(window);
    }

    /** Closes this window. */
    public void close() {
        onPause();
        onStop();
        onDestroy();
        context.window.close(this);
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** A key the window in front may handle; true when it did. */
    public boolean onKeyDown(android.view.KeyEvent event) {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void saveState(windows.SavedWindowState state) {
        saveState((SavedState) state);
    }

    /** The window's content (the shell draws it; a window that names it renderBody overrides that). */
    public void drawContent(R.q_2 composer, int changed) {
        renderBody(composer, changed);
    }

    public void drawFab(R.q_2 composer, int changed) {
    }

    /** The window's title (the shell draws it; a window that names it renderTitle overrides that). */
    public void drawTitle(R.q_2 composer, int changed) {
        renderTitle(composer, changed);
    }

    /** The window's top bar (the shell draws it): renderTopBar where a window names it so, then its actions. */
    public void drawTopBar(windows.WindowScope scope, g7.e_2 navigationIcon, Z.a_2 actions, R.q_2 composer, int changed) {
        renderTopBar(new TopAppBarScope() {
        }, navigationIcon, actions, composer, changed);
        drawActions(scope, composer, changed);
    }

    public void drawActions(windows.WindowScope scope, R.q_2 composer, int changed) {
    }

    // The composables under the names the window scaffold (app.ui.common.UtilsKt) calls.
    public void Content() {
        drawContent(R.q_2.current(), 0);
    }

    public void BottomBar() {
    }

    public void FloatingActionButton() {
        drawFab(R.q_2.current(), 0);
    }

    public void TabTitle(Object theme) {
        drawTitle(R.q_2.current(), 0);
    }

    public void Title(Object state) {
        drawTitle(R.q_2.current(), 0);
    }

    public void TopBar(Object state, kotlin.jvm.functions.Function0<?> navigationIcon, kotlin.jvm.functions.Function0<?> title) {
        navigationIcon.invoke();
        title.invoke();
    }
}
