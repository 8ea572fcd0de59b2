package toolbar;

import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.SearchController;
import app.ui.menu.StateBox;
import app.ui.viewer.MediaViewerScrollbar;

/** Toolbar and window composables shared by the windows (the file window's members). */
public final class ToolbarButtonKt {
    private ToolbarButtonKt() {
    }

    /** A toolbar button: its icon, labelled for reading, and its click. */
    public static void toolbarButton(o0.e_2 icon, String label, Object modifier, Object colors, Object tint, g7.a_2 onClick,
            R.q_2 composer, int changed, int defaults) {
        P.s0_2.button(composer, label, onClick, modifier);
    }

    /** The file window's floating button: content shows its icon, a click runs onClick. */
    public static void fileScaffold(StateBox state, Z.a_2 content, g7.a_2 onClick, Object modifier, Z.a_2 trailing, Object colors,
            boolean expanded, R.q_2 composer, int changed, int defaults) {
        P.s0_2.g(onClick, modifier, true, null, null, content, composer, 0, 0);
        if (trailing != null) {
            trailing.f(state, composer, 0);
        }
    }

    /** The file window's content: the browser of its navigator, opening files with onOpen. */
    public static void fileBrowser(SearchController state, FileConfiguration config, g7.c_2 onOpen, g7.c_2 onConfigChange,
            R.q_2 composer, int changed) {
        MediaViewerScrollbar.FileBrowser(state, config, onOpen, onConfigChange, composer, changed);
    }

    /** BackHandler (enabled unless given, default bit 1): a Back press runs onBack (s0.c_2.c). */
    public static void toolbarButton(boolean enabled, kotlin.jvm.functions.Function0 onBack, R.q_2 composer, int changed,
            int defaults) {
        s0.c_2.c((defaults & 1) != 0 || enabled, onBack::invoke, composer, changed, 0);
    }

    /** kotlin.Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A toolbar button: its icon, labelled for reading (by label, else the icon's name), and its action. */
    public static void ToolbarButton(o0.e_2 icon, String label, kotlin.jvm.functions.Function0 action, R.q_2 composer, int changed) {
        P.s0_2.button(composer, label != null ? label : icon.name, action, null);
    }

    /** An item of an overflow menu (app.ui.toolbar.ToolbarButtonKt.OverflowMenuItem). */
    public static void item(StateBox scope, Object text, g7.a_2 onClick, e0.p_2 modifier, Object leadingIcon,
            Object trailingIcon, boolean enabled, R.q_2 composer, int changed, int defaults) {
        app.ui.toolbar.ToolbarButtonKt.OverflowMenuItem(scope, (g7.e_2) text, onClick, modifier, (g7.e_2) leadingIcon,
                (g7.e_2) trailingIcon, enabled, composer, changed, defaults);
    }
}
