/*
 * Draws the settings window through SettingsHostBase inside one vertical node. With no sub-page
 * open it emits the fixed rows in a set order; with one open it emits a back button and only the
 * top entry's render. Preference rows read and write context.prefs, theme rows keep a remembered
 * shown flag for their pick list, and the app-settings row asks each registered service for its
 * own settings composable.
 */
package com.daltalin.core;

import android.widget.LinearLayout;

import app.editor.delimiter.DialogStateSetter;
import app.regex.ComposeHelpers;
import app.settings.SettingsEntry;
import app.ui.SettingsHostBase;
import app.ui.ThemeController;
import app.ui.menu.LayoutScope;

/**
 * The app's settings window: dark mode, light and dark themes, compact bar, full screen, confirm before exiting,
 * multi-window, each service's settings (app settings), About and go-premium. entries (also read as items) is the
 * stack of sub-pages opened from it; the back action drops the last one.
 */
public final class SettingsWindow extends SettingsHostBase {
    /**
     * Both fields name one object, so a push through either is seen by the other; the code treats
     * the last element as the top page.
     */
    public final c0.q_2<SettingsEntry> entries = new c0.q_2<>();
    public final c0.q_2<SettingsEntry> items = entries;

    public SettingsWindow(AppContext context) {
        super(context, null, null);
    }

    @Override
    public void drawTitle(R.q_2 composer, int changed) {
        // With no sub-page the title is a fixed string resource; otherwise it is the top entry's
        // title.
        Ui.text(composer, entries.isEmpty() ? context.getString(2131886179) : entries.get(entries.size() - 1).title);
    }

    @Override
    public void drawContent(R.q_2 composer, int changed) {
        LayoutScope scope = LayoutScope.INSTANCE;
        // Both branches emit inside this vertical node, which endNode below closes.
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        if (!entries.isEmpty()) {
            Ui.button(composer, context.getString(2131886116), new SettingsActionLambda(this, 3));
            entries.get(entries.size() - 1).render(scope, composer, 0);
        } else {
            // Row order on the main page is the order of these calls.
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
        // The remembered preference defaults to "auto", and its current value fills the dark-mode
        // label's format argument; SettingsActionLambda kind 1 handles the click.
        Object mode = app.navigation.NavHierarchy.rememberPreference(context.prefs, "com.daltalin.core.pref.dark_mode", "auto", composer, 48).getValue();
        Ui.button(composer, context.getString(com.daltalin.app.R.string.shell_dark_mode, mode), new SettingsActionLambda(this, 1));
    }

    public final void lightTheme(LayoutScope scope, R.q_2 composer, int changed) {
        // Light passes 5 and 3 as the show and hide kinds for its DialogStateSetters; dark passes
        // 15 and 16.
        theme(composer, com.daltalin.app.R.string.shell_light_theme, false, 5, 3);
    }

    public final void darkTheme(LayoutScope scope, R.q_2 composer, int changed) {
        theme(composer, com.daltalin.app.R.string.shell_dark_theme, true, 15, 16);
    }

    /**
     * A theme row showing the picked theme; a click lists the mode's themes (DialogStateSetter show / hide), and a
     * choice is stored by EditorLambda kind 2 (ComposeHelpers.SelectableItem).
     */
    private void theme(R.q_2 composer, int label, boolean dark, int show, int hide) {
        // The shown flag starts false and is remembered across recompositions, so the pick list
        // stays hidden until the row's setter changes it.
        R.X_2 shown = (R.X_2) composer.remember(null, () -> R.r_2.N(Boolean.FALSE, R.T_2.E));
        Ui.button(composer, context.getString(label, ThemeController.picked(context.prefs, dark).getKey()), new DialogStateSetter(shown, show));
        if ((Boolean) shown.getValue()) {
            // The dark flag picks which list is offered, and each item carries the hide setter.
            for (app.ui.Theme theme : dark ? ThemeController.DARK : ThemeController.LIGHT) {
                ComposeHelpers.SelectableItem(context, theme, new DialogStateSetter(shown, hide), composer, 0);
            }
        }
    }

    public final void compactBar(LayoutScope scope, R.q_2 composer, int changed) {
        // Each boolean row defaults to false when its WindowManager key is unset.
        Ui.preference(composer, context.getString(com.daltalin.app.R.string.shell_compact_bar), context.prefs, WindowManager.KEY_COMPACT_BAR, false);
    }

    public final void fullScreen(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.preference(composer, context.getString(com.daltalin.app.R.string.shell_full_screen), context.prefs, WindowManager.KEY_FULL_SCREEN, false);
    }

    public final void confirmBeforeExitingApp(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.preference(composer, context.getString(com.daltalin.app.R.string.shell_confirm_exit), context.prefs, WindowManager.KEY_CONFIRM_EXIT, false);
    }

    public final void multiWindow(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.preference(composer, context.getString(com.daltalin.app.R.string.shell_multi_window), context.prefs, WindowManager.KEY_MULTI_WINDOW, false);
    }

    /** Each service's own settings, in service order. */
    public final void appSettings(LayoutScope scope, R.q_2 composer, int changed) {
        // Services come from the registry in the order their factories ran.
        for (Object service : context.services().services) {
            ((BaseComposable) service).contentInLayoutScope(scope, composer, 0);
        }
    }

    public final void about(LayoutScope scope, R.q_2 composer, int changed) {
        Ui.button(composer, context.getString(com.daltalin.app.R.string.shell_about), new SettingsActionLambda(this, 0));
    }

    /** Shown only while unpaid: opens the paywall. */
    public final void goPremium(LayoutScope scope, R.q_2 composer, int changed) {
        // isReady is the subscription checker's answer, so subscribers never see this row.
        if (!context.isReady()) {
            Ui.button(composer, context.getString(2131886156), new SettingsActionLambda(this, 2));
        }
    }
}
