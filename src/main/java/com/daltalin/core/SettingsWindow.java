package com.daltalin.core;

import android.widget.LinearLayout;

import app.settings.SettingsEntry;
import app.ui.SettingsHostBase;
import app.ui.menu.LayoutScope;

/**
 * The app's settings window: dark mode, light and dark themes, compact bar, full screen, confirm before exiting,
 * multi-window, each service's settings (app settings), About and go-premium. entries (also read as items) is the
 * stack of sub-pages opened from it; the back action drops the last one.
 */
public final class SettingsWindow extends SettingsHostBase {
    public final c0.q_2<SettingsEntry> entries = new c0.q_2<>();
    public final c0.q_2<SettingsEntry> items = entries;

    public SettingsWindow(AppContext context) {
        super(context, null, null);
    }

    @Override
    public void drawTitle(R.q_2 composer, int changed) {
        Ui.text(composer, entries.isEmpty() ? context.getString(2131886179) : entries.get(entries.size() - 1).title);
    }

    @Override
    public void drawContent(R.q_2 composer, int changed) {
        LayoutScope scope = LayoutScope.INSTANCE;
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        if (!entries.isEmpty()) {
            Ui.button(composer, context.getString(2131886116), new SettingsActionLambda(this, 3));
            entries.get(entries.size() - 1).render(scope, composer, 0);
        } else {
            darkMode(scope, composer, 0);
            lightTheme(scope, composer, 0);
            darkTheme(scope, composer, 0);
            compactBar(scope, composer, 0);
            fullScreen(scope, composer, 0);
            confirmBeforeExitingApp(scope, composer, 0);
            multiWindow(scope, composer, 0);
            appSettings(scope, composer, 0);
            about(scope, composer, 0);
            goPremium(scope, composer, 0);
        }
        composer.endNode();
    }

    public final void darkMode(LayoutScope scope, R.q_2 composer, int changed) {
        Object mode = app.navigation.NavHierarchy.rememberPreference(context.prefs, "com.daltalin.core.pref.dark_mode", "auto", composer, 48).getValue();
        Ui.button(composer, "Dark mode: " + mode, new SettingsActionLambda(this, 1));
    }

    public final void lightTheme(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.text(composer, "Light theme: " + context.prefs.getString("com.daltalin.ui.key.light_theme", "default"));
    }

    public final void darkTheme(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.text(composer, "Dark theme: " + context.prefs.getString("com.daltalin.ui.key.dark_theme", "default"));
    }

    public final void compactBar(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.preference(composer, "Compact bar", context.prefs, "com.daltalin.core.pref.compact_bar", false);
    }

    public final void fullScreen(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.preference(composer, "Full screen", context.prefs, "com.daltalin.core.pref.full_screen", false);
    }

    public final void confirmBeforeExitingApp(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.preference(composer, "Confirm before exiting", context.prefs, WindowManager.KEY_CONFIRM_EXIT, false);
    }

    public final void multiWindow(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.preference(composer, "Multi-window", context.prefs, WindowManager.KEY_MULTI_WINDOW, false);
    }

    /** Each service's own settings, in service order. */
    public final void appSettings(LayoutScope scope, R.q_2 composer, int changed) {
        for (Object service : context.services().services) {
            ((BaseComposable) service).contentInLayoutScope(scope, composer, 0);
        }
    }

    public final void about(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.button(composer, "About", new SettingsActionLambda(this, 0));
    }

    /** Shown only while unpaid: opens the paywall. */
    public final void goPremium(LayoutScope scope, R.q_2 composer, int changed) {
        if (!context.isReady()) {
            Ui.button(composer, context.getString(2131886156), new SettingsActionLambda(this, 2));
        }
    }
}
