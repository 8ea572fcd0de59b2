package com.daltalin.terminal;

import R.q_2;

import android.os.Environment;

import app.terminal.SettingsScreen;
import app.terminal.TerminalConfig;
import app.ui.SettingsHostBase;
import app.ui.common.CollectionUtils;
import app.ui.menu.LayoutScope;
import app.ui.menu.PathNodes;
import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;
import com.daltalin.filemanager.FileWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The terminal service: a Terminal item in the main menu's New group opens a terminal window in the current folder,
 * and the settings window shows the terminal's settings section.
 */
public final class TerminalPlugin extends BaseComposable {
    public final SettingsScreen settings;

    public TerminalPlugin(AppContext context) {
        super(context);
        this.settings = new SettingsScreen(context, new ArrayList(), "terminal", new HashMap());
    }

    @Override
    public void renderInScope(PathNodes scope, q_2 composer, int changed) {
        // The group merges with the menu's own New group (same text and path).
        CollectionUtils.Group(scope, 2131886182, null, 0, Z.f_2.b(composer, -1289445712, (g7.f_2) (items, c, ch) -> {
            CollectionUtils.menuItem((PathNodes) items, R.string.terminal_title, null, null, 0, false, (g7.a_2) () -> {
                open();
                return S6.j_2.a;
            }, (q_2) c, 0, 20);
            return S6.j_2.a;
        }), composer, changed);
    }

    @Override
    public void renderInLayoutScope(LayoutScope scope, q_2 composer, int changed) {
        settings.renderInLayoutScope(scope, composer, changed);
    }

    /** Opens a terminal window running the shell in the current folder, with the shell environment's variables. */
    public void open() {
        // The file windows store the folder they show (the one in front last), as they do when they pause.
        context.window.findAll(FileWindow.class).forEach(FileWindow::onPause);
        File dir = new File(context.prefs.getString("com.daltalin.core.key.current_directory",
                Environment.getExternalStorageDirectory().getPath()));
        SettingsHostBase.openWindow(new TerminalWindow(context, new TerminalConfig(dir, Collections.singletonList("sh"),
                context.processRunner.buildEnvironment(context), null)));
    }
}
