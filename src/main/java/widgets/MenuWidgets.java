package widgets;

import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.SearchController;
import app.ui.menu.StateBox;
import app.ui.viewer.MediaViewerScrollbar;

/** Small widgets of the app's bars: an icon action, an icon that opens a menu, and the file browser of a chooser. */
public final class MenuWidgets {
    private MenuWidgets() {
    }

    /** An icon button, labelled for reading; a click runs onClick. */
    public static void iconAction(o0.e_2 icon, String label, Object modifier, Object colors, Object tint, g7.a_2 onClick,
            R.q_2 composer, int changed, int defaults) {
        P.s0_2.button(composer, label, onClick, modifier);
    }

    /**
     * An icon button that opens its menu below it (content, with the menu's scope holding its open state, so an item
     * may close it); a second click closes it. A closed menu's content is composed aside, not shown, so what it
     * remembers (the coroutine scope an item's action runs in) outlives the tap that closes it.
     */
    public static void iconMenu(o0.e_2 icon, String label, float offset, Z.a_2 content, R.q_2 composer, int changed, int defaults) {
        R.X_2 expanded = (R.X_2) composer.remember(null, (kotlin.jvm.functions.Function0) () -> R.r_2.N(Boolean.FALSE, null));
        P.s0_2.button(composer, label, (g7.a_2) () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return S6.j_2.a;
        }, null);
        android.widget.LinearLayout menu = composer.linear(android.widget.LinearLayout.VERTICAL);
        composer.startNode(menu);
        content.f(new StateBox((app.runtime.CompositionContext) expanded), composer, 0);
        composer.endNode();
        if (!(Boolean) expanded.getValue()) {
            ((android.view.ViewGroup) menu.getParent()).removeView(menu);
        }
    }

    /**
     * Closes a menu (open holds its open state) when a view under view is tapped: the view's own click runs, then the
     * click it tells its accessibility delegate of, as each click does, closes the menu.
     */
    public static void closeOnClick(android.view.View view, R.R0_2 open) {
        if (view.hasOnClickListeners()) {
            view.setAccessibilityDelegate(new android.view.View.AccessibilityDelegate() {
                @Override
                public void sendAccessibilityEvent(android.view.View host, int eventType) {
                    if (eventType == android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED) {
                        open.setValue(false);
                    }
                    super.sendAccessibilityEvent(host, eventType);
                }
            });
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            closeOnClick(((android.view.ViewGroup) view).getChildAt(i), open);
        }
    }

    /** The browser of a chooser dialog: the file browser with the given open and configuration callbacks. */
    public static void searchOptions(SearchController state, FileConfiguration config, kotlin.jvm.functions.Function1 onOpen,
            kotlin.jvm.functions.Function1 onConfigChange, R.q_2 composer, int changed) {
        MediaViewerScrollbar.FileBrowser(state, config, onOpen::invoke, onConfigChange::invoke, composer, 0);
    }
}
