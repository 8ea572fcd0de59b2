package app.ui;

import com.daltalin.app.AppActivity;
import com.daltalin.core.AboutWindow;
import com.daltalin.core.AppContext;

import app.ui.common.CollectionUtils;
import app.ui.menu.PathNodes;

import java.util.ArrayList;

/**
 * A fixed composable body: kind 0 an icon of the given name, kind 1 nothing, kind 3 the items of the main menu's Help
 * group (the About window, the open one if there is one). The New group's items come from the services.
 */
public final class ComposableParts implements g7.e_2, g7.f_2 {
    static final ComposableParts NOTHING = new ComposableParts(1, null);
    public static final Object ONE_LAMBDA1 = NOTHING;
    public static final Object ONE_LAMBDA3 = NOTHING;
    public static final Object ONE_LAMBDA5 = NOTHING;
    public static final Object TWO_LAMBDA2 = NOTHING;
    public static final Object TWO_LAMBDA4 = new ComposableParts(3, null);

    public final int kind;
    public final String icon;

    ComposableParts(int kind, String icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (kind == 0) {
            P.H0_2.b(new o0.e_2(icon), icon, null, 0L, (R.q_2) composer, 0, 12);
        }
        return S6.j_2.a;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        if (kind < 2) {
            return g(composer, changed);
        }
        R.q_2 c = (R.q_2) composer;
        AppContext context = ((AppActivity) c.getContext()).session;
        CollectionUtils.menuItem((PathNodes) scope, com.daltalin.app.R.string.shell_about, null, null, 0, true, () -> {
            ArrayList<AboutWindow> open = context.window.findAll(AboutWindow.class);
            SettingsHostBase.openWindow(open.isEmpty() ? new AboutWindow(context) : open.get(0));
            return S6.j_2.a;
        }, c, 0, 0);
        return S6.j_2.a;
    }
}
