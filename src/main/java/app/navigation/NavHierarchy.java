package app.navigation;

import app.filebrowser.ui.FileEntry;

import org.apache.commons.compress.compressors.CompressorException;
import org.apache.commons.compress.compressors.CompressorStreamFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shared helpers of the app's screens.
 */
public final class NavHierarchy {
    /** The content of a compressed file (gz, bz2, xz, ...) unpacked, or null when the node is not compressed. */
    public static InputStream openStream(FileEntry node) throws IOException {
        InputStream raw = node.openInputStream();
        if (raw == null) {
            return null;
        }
        try {
            return new CompressorStreamFactory().createCompressorInputStream(new BufferedInputStream(raw));
        } catch (CompressorException e) {
            raw.close();
            return null;
        }
    }
    /** The app's preferences, from a composition. */
    public static android.content.SharedPreferences preferences(R.q_2 composer) {
        return S4.a_2.D(composer);
    }

    /** A state holding one preference's value (or the default), updated when the preference changes. */
    public static androidx.compose.runtime.State rememberPreference(android.content.SharedPreferences preferences, String key,
            Object defaultValue, R.q_2 composer, int changed) {
        return S4.a_2.R(preferences, key, defaultValue, composer, changed);
    }

    /** A font size in sp. */
    public static long sp(int value) {
        return S4.a_2.F(value);
    }

    /**
     * The file window's top bar: the mode's navigation icon (ScreenRenderer kind 9: the window's own icon, or closing
     * the selection, paste or search), title, the browser's own controls, then the bar's actions and the window's
     * actions, in a row.
     */
    public static void topBar(app.filebrowser.ui.SearchController state, app.filebrowser.ui.FileConfiguration config,
            Z.a_2 customControls, g7.e_2 navigationIcon, Z.a_2 actions, Z.a_2 title, R.q_2 composer, int changed) {
        composer.V(-1853337014);
        android.widget.LinearLayout row = new android.widget.LinearLayout(composer.getContext());
        composer.startNode(row);
        windows.WindowScope scope = new windows.WindowScope() {
        };
        new app.ui.menu.ScreenRenderer(state, 9, navigationIcon).g(composer, 0);
        title.f(new app.ui.menu.StateBox(null), composer, 0);
        customControls.f(scope, composer, 0);
        app.filebrowser.actions.FileActions.TopBar(state, composer, 0);
        actions.f(scope, composer, 0);
        composer.endNode();
        composer.t(false);
    }

    /** The file search screen: its actions in a row, then the matches found so far by name. */
    public static void SearchScreen(app.filebrowser.ui.SearchController state, app.filebrowser.ui.FileConfiguration config,
            compose.ContentLambda actions, R.q_2 composer, int changed) {
        composer.startNode(composer.linear(android.widget.LinearLayout.HORIZONTAL));
        actions.f(B.a0.a, composer, 0);
        composer.endNode();
        for (Object match : state.cache) {
            android.widget.TextView name = new android.widget.TextView(composer.getContext());
            name.setText(((FileEntry) match).getName());
            composer.emit(name);
        }
    }

    /**
     * The app's root content: the shell screen of the activity's session. At its first composition the splash ends
     * (removeSplash) and the loaded session is reported (onLoaded(activity, session)).
     */
    public static void AppContent(com.daltalin.app.AppActivity activity, kotlin.jvm.functions.Function0 removeSplash,
            kotlin.jvm.functions.Function2 onLoaded, R.q_2 composer, int changed) {
        composer.remember(null, () -> {
            removeSplash.invoke();
            onLoaded.invoke(activity, activity.session);
            return Boolean.TRUE;
        });
        new com.daltalin.core.ShellScreen(activity.session).Content((runtime.Composer) composer, 0);
    }

    /** The file browser's app bar: navigation icon, title, then its actions and overflow actions, in a row. */
    public static void AppBar(app.filebrowser.ui.SearchController state, app.filebrowser.ui.FileConfiguration config, Z.a_2 title,
            g7.e_2 navigationIcon, Z.a_2 actions, Z.a_2 overflowActions, R.q_2 composer, int changed) {
        composer.startNode(composer.linear(android.widget.LinearLayout.HORIZONTAL));
        composer.content(navigationIcon, null);
        composer.content(title, null);
        composer.content(actions, B.a0.a);
        composer.content(overflowActions, B.a0.a);
        composer.endNode();
    }
}
