package com.daltalin.core;


import app.host.AndroidHost;
import android.widget.LinearLayout;

import app.selection.SelectionState;
import app.ui.ComposeLambda;
import app.ui.LicenseInfo;
import app.ui.NavItemContent;
import app.ui.SettingsHostBase;
import app.ui.menu.DropdownMenuContent;
import app.ui.menu.PathNodes;
import com.daltalin.app.AppActivity;
import windows.SavedWindowState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The session's open windows (root.windows, in opening order; the last one is in front) and the Activity they show
 * in. Saves the open windows to the preferences and restores them on the next start.
 */
public final class WindowManager {
    static final String KEY_WINDOWS = "com.daltalin.core.key.windows";
    static final String KEY_CONFIRM_EXIT = "com.daltalin.core.pref.confirm_before_exiting_app";
    static final String KEY_MULTI_WINDOW = "com.daltalin.core.pref.multi_window";
    static final String KEY_COMPACT_BAR = "com.daltalin.core.pref.compact_bar";
    static final String KEY_FULL_SCREEN = "com.daltalin.core.pref.full_screen";

    public final AppContext context;
    public final AppActivity activity;
    public final AndroidHost platform;
    public final Node root = new Node();
    /** The rail: the window groups and the one chosen. */
    public final SelectionState selection;

    /** The window tree's root: every open window. */
    public static final class Node {
        public final c0.q_2<SettingsHostBase> windows = new c0.q_2<>();
    }

    public WindowManager(AppContext context, AppActivity activity, java.util.List groups) {
        this.context = context;
        this.activity = activity;
        this.platform = new AndroidHost(activity);
        this.selection = new SelectionState(context, groups);
    }

    /** The open windows of the given class (subclasses too), in opening order. */
    public <T> ArrayList<T> findAll(Class<T> cls) {
        ArrayList<T> found = new ArrayList<>();
        for (SettingsHostBase window : root.windows) {
            if (cls.isInstance(window)) {
                found.add(cls.cast(window));
            }
        }
        return found;
    }

    /** The window in front, or null. */
    public SettingsHostBase top() {
        return root.windows.isEmpty() ? null : root.windows.get(root.windows.size() - 1);
    }

    /** Opens a window in front; an already open one is brought to the front. */
    public void open(SettingsHostBase window) {
        root.windows.remove(window);
        root.windows.add(window);
    }

    public void close(SettingsHostBase window) {
        root.windows.remove(window);
    }

    /**
     * The app's frame (composable): the rail of window groups, the main menu, a tab per open window (a click brings
     * it to the front), then the window in front (every open window with multi-window on): title, top bar (with the
     * window's actions; the compact bar puts the title in it), content and floating button; then what each service
     * draws over the windows (its contentWrapper). The full-screen setting sets the Activity window's flag.
     */
    public void Content(R.q_2 composer, int changed) {
        activity.getWindow().setFlags(context.prefs.getBoolean(KEY_FULL_SCREEN, false) ? android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN : 0,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        boolean compact = context.prefs.getBoolean(KEY_COMPACT_BAR, false);
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        new ComposeLambda(0, selection).f(LicenseInfo.INSTANCE, composer, 0);
        composer.endNode();
        menu(composer);
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        for (SettingsHostBase window : root.windows) {
            Ui.button(composer, composer.label((g7.e_2) (c, ch) -> {
                window.drawTitle((R.q_2) c, 0);
                return S6.j_2.a;
            }, null), () -> {
                open(window);
                return S6.j_2.a;
            });
        }
        composer.endNode();
        boolean multiWindow = context.prefs.getBoolean(KEY_MULTI_WINDOW, false);
        for (SettingsHostBase window : root.windows) {
            if (multiWindow || window == top()) {
                composer.startGroup(System.identityHashCode(window), window);
                if (!compact) {
                    window.drawTitle(composer, 0);
                }
                composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
                if (compact) {
                    window.drawTitle(composer, 0);
                }
                window.drawTopBar(new windows.WindowScope() {
                }, (g7.e_2) (c, ch) -> S6.j_2.a, Z.f_2.b(composer, 0, (g7.f_2) (scope, c, ch) -> S6.j_2.a), composer, 0);
                composer.endNode();
                window.drawContent(composer, 0);
                window.drawFab(composer, 0);
                composer.endGroup();
            }
        }
        for (Object service : context.services().services) {
            ((BaseComposable) service).contentWrapper(composer, 0);
        }
        composer.endNode();
    }

    /**
     * The main menu: a button that opens the list of its items (services' items first, then the fixed ones), drawn by
     * DropdownMenuContent at the level chosen (a group opens the entries under its path).
     */
    private void menu(R.q_2 composer) {
        androidx.compose.runtime.MutableState open = (androidx.compose.runtime.MutableState) composer.remember(null,
                () -> R.r_2.N(Boolean.FALSE, R.T_2.E));
        androidx.compose.runtime.MutableState level = (androidx.compose.runtime.MutableState) composer.remember(null,
                () -> R.r_2.N(null, R.T_2.E));
        Ui.button(composer, context.getString(com.daltalin.app.R.string.shell_menu), () -> {
            open.setValue(!((Boolean) open.getValue()));
            level.setValue(null);
            return S6.j_2.a;
        });
        if ((Boolean) open.getValue()) {
            c0.q_2 nodes = new c0.q_2();
            new ComposeLambda(1, new NavItemContent(context)).f(new PathNodes(new t7.a_2(kotlinx.collections.immutable.ExtensionsKt.persistentListOf()), nodes), composer, 0);
            new DropdownMenuContent(true, nodes, (R.X_2) level, () -> {
                open.setValue(Boolean.FALSE);
                return S6.j_2.a;
            }).f(B.v_2.a, composer, 0);
        }
    }

    /** Stores each open window's saved state under its class name. */
    public void save() {
        JSONArray saved = new JSONArray();
        try {
            for (SettingsHostBase window : root.windows) {
                SavedWindowState state = new SavedWindowState();
                window.saveState(state);
                saved.put(new JSONObject().put("class", window.getClass().getName()).put("values", new JSONObject(state.values)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        context.prefs.edit().putString(KEY_WINDOWS, saved.toString()).apply();
    }

    /**
     * Reopens the windows saved last, each through its class's static restore(AppContext, state); a window whose
     * restore fails (its file is gone, ...) is left out.
     */
    public void restore() {
        try {
            JSONArray saved = new JSONArray(context.prefs.getString(KEY_WINDOWS, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject entry = saved.getJSONObject(i);
                SavedWindowState state = new SavedWindowState();
                JSONObject values = entry.getJSONObject("values");
                for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    state.values.put(key, values.get(key));
                }
                try {
                    for (Method method : Class.forName(entry.getString("class")).getMethods()) {
                        if (method.getName().equals("restore") && method.getParameterCount() == 2
                                && java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                            open((SettingsHostBase) method.invoke(null, context, state));
                            break;
                        }
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // left out
                }
            }
        } catch (JSONException e) {
            // nothing saved that can be read
        }
    }
}
