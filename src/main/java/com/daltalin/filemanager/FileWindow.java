/*
 * A file-manager window in FileWindowGroup with a hidden title, built around a SearchController
 * that starts in NormalMode at a LocalFileNode, by default the external storage directory. The
 * navigator's current node drives lifecycle and persistence: onPause and onResume pass its file to
 * context.setCurrentDirectory when it is a local directory, saveState stores the nearest local
 * ancestor's path under a fixed key, and restore reads that key to rebuild the window. drawContent
 * and drawTopBar each build a FileConfiguration through ConfigurationKt.createFileListState and
 * hand it, with the navigator, to the file browser and top bar.
 */
package com.daltalin.filemanager;

import windows.AppContextLambda;
import app.ui.ComposeLambda;
import windows.SavedWindowState;
import windows.ScopeLambda;
import app.ui.ScreenLambda;
import app.ui.SettingsHostBase;
import windows.TitleVisibility;
import windows.TopBarRestartLambda;
import windows.WindowScope;

import app.filebrowser.data.FileNodeFactory;

import app.ui.menu.StateBox;

import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.LocalFileNode;
import app.filebrowser.ui.NormalMode;
import app.filebrowser.ui.SearchController;

import app.filemanager.window.FileManagerPlugin;
import app.filemanager.window.FileWindowActionLambda;
import app.filemanager.window.FileWindowContentLambda;
import filemanagerui.FileWindowGroup;
import filemanagerui.FileWindowIcons;
import app.filemanager.window.FileWindowPreferenceSaver;

import app.navigation.NavHierarchy;

import P.H0_2;
import P.f3_2;

import R.T_2;
import R.l_2;
import R.m0_2;
import R.q_2;

import Z.a_2;
import Z.f_2;

import android.os.Environment;

import com.daltalin.core.AppContext;
import com.google.android.gms.internal.play_billing.B_2;

import e6.v0_2;

import h7.j_2;

import java.io.File;

import toolbar.ToolbarButtonKt;

public final class FileWindow extends SettingsHostBase {
    /**
     * onPause, onResume and saveState read the current node through getNode, and drawContent and
     * drawTopBar pass the navigator on.
     */
    public final SearchController navigator;

    public final FileManagerPlugin service;

    /**
     * Starts at the node FileNodeFactory builds for the external storage directory; restore falls
     * back to this constructor when no saved node is available.
     */
    public FileWindow(AppContext context) {
        this(context, FileNodeFactory.toNode(Environment.getExternalStorageDirectory()));
    }

    public FileWindow(AppContext context, LocalFileNode node) {
        super(context, FileWindowGroup.INSTANCE, TitleVisibility.HIDE);
        this.navigator = new SearchController(NormalMode.INSTANCE, node, new AppContextLambda(context, 1));
        this.service = (FileManagerPlugin) context.services().getService(FileManagerPlugin.class);
    }

    /**
     * A new FileWindowActionLambda(window, 0) is made and passed to $composer.g0 only when
     * $composer.i(window) is true or $composer.K() returns l_2.a; otherwise the earlier object is
     * reused. Only the 0xe bits of $dirty are forwarded, ORed with 0x6030, so $dirty 0x7 gives
     * 0x6036.
     */
    public static final void showScaffold(StateBox state, FileWindow window, q_2 $composer, int $dirty) {
        $composer.V(1689524135);
        a_2 scaffoldSlot = FileWindowIcons.scaffoldSlot;
        $composer.V(712926574);
        boolean changed = $composer.i(window);
        Object cached = $composer.K();
        if (changed || cached == l_2.a) {
            cached = new FileWindowActionLambda(window, 0);
            $composer.g0(cached);
        }
        g7.a_2 content = (g7.a_2) cached;
        $composer.t(false);
        ToolbarButtonKt.fileScaffold(state, scaffoldSlot, content, null, FileWindowIcons.scaffoldTrailingSlot, null, false, $composer, $dirty & 0xe | 0x6030, 52);
        $composer.t(false);
    }

    /**
     * A missing key leaves node null, as does a null from FileNodeFactory.toNode; either way the
     * window opens at the external storage directory.
     */
    public static final FileWindow restore(AppContext context, SavedWindowState savedState) {
        j_2.f("context", context);
        j_2.f("savedState", savedState);
        String path = (String) savedState.values.get("com.daltalin.filemanager.FileWindow.key.file");
        LocalFileNode node;
        if (path != null) {
            node = FileNodeFactory.toNode(new File(path));
        } else {
            node = null;
        }
        if (node == null) {
            return new FileWindow(context);
        }
        return new FileWindow(context, node);
    }

    @Override
    public final void onPause() {
        // Only a LocalFileNode that is a directory updates the context's current directory; a
        // plain file or a non-local node leaves it unchanged.
        FileEntry node = this.navigator.getNode();
        if (node instanceof LocalFileNode) {
            LocalFileNode localFileNode = (LocalFileNode) node;
            if (localFileNode.isDirectory) {
                File realFile = localFileNode.getFile();
                context.setCurrentDirectory(realFile);
            }
        }
    }

    @Override
    public final void saveState(SavedWindowState savedState) {
        // Walks up getParent until a LocalFileNode is reached, so a non-local node is saved as its
        // nearest local ancestor; the loop needs such an ancestor to exist. restore reads the same
        // key.
        FileEntry node = this.navigator.getNode();
        while (!(node instanceof LocalFileNode)) {
            node = node.getParent();
            j_2.c(node);
        }
        LocalFileNode localFileNode = (LocalFileNode) node;
        savedState.put("com.daltalin.filemanager.FileWindow.key.file", localFileNode.path);
    }

    @Override
    public final void drawActions(WindowScope windowScope, q_2 $composer, int $changed) {
        j_2.f("<this>", windowScope);
        $composer.W(140071242);
        // When $changed has no 0x30 bits, 16 or 32 is added from $composer.i(this). Example:
        // $changed 0 and i false give 16, and 16 & 0x11 is 16, so the button step is skipped
        // whenever $composer.B() is true.
        if (((($changed & 0x30) == 0 ? ($composer.i(this) ? 32 : 16) | $changed : $changed) & 0x11) == 16 && $composer.B()) {
            $composer.P();
        } else if (context.window.findAll(FileWindow.class).size() > 1) {
            o0.e_2 icon = B_2.E();
            String label = s2.A_2.R($composer, 2131886126);
            $composer.V(291693075);
            boolean changed = $composer.i(this);
            Object cached = $composer.K();
            if (changed || cached == l_2.a) {
                cached = new FileWindowActionLambda(this, 1);
                $composer.g0(cached);
            }
            g7.a_2 onClick = (g7.a_2) cached;
            $composer.t(false);
            ToolbarButtonKt.toolbarButton(icon, label, null, null, null, onClick, $composer, 0, 28);
        }
        // When $composer.v() returns an object, its d field gets a ScopeLambda capturing this,
        // windowScope and $changed; the other draw methods end the same way.
        m0_2 end$iv = $composer.v();
        if (end$iv != null) {
            end$iv.d = new ScopeLambda(this, windowScope, $changed, 20);
        }
    }

    @Override
    public final void drawContent(q_2 $composer, int $changed) {
        $composer.W(1117027201);
        if (((($changed & 6) == 0 ? ($composer.i(this) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.B()) {
            $composer.P();
        } else {
            FileConfiguration configuration = ConfigurationKt.createFileListState($composer);
            $composer.V(1072511237);
            boolean changed = $composer.i(this);
            Object cached = $composer.K();
            T_2 empty = l_2.a;
            // Two separate FileWindowPreferenceSaver objects, tagged 0 and 1, become createFolder
            // and createFile; each is rebuilt only when $composer.i(this) is true or the stored
            // value is l_2.a.
            if (changed || cached == empty) {
                cached = new FileWindowPreferenceSaver(this, 0);
                $composer.g0(cached);
            }
            g7.c_2 createFolder = (g7.c_2) cached;
            $composer.t(false);
            $composer.V(1072513322);
            boolean changed2 = $composer.i(this);
            Object cached2 = $composer.K();
            if (changed2 || cached2 == empty) {
                cached2 = new FileWindowPreferenceSaver(this, 1);
                $composer.g0(cached2);
            }
            g7.c_2 createFile = (g7.c_2) cached2;
            $composer.t(false);
            ToolbarButtonKt.fileBrowser(this.navigator, configuration, createFolder, createFile, $composer, 72);
        }
        m0_2 end$iv = $composer.v();
        if (end$iv != null) {
            end$iv.d = new FileWindowContentLambda(this, $changed, 0);
        }
    }

    @Override
    public final void drawFab(q_2 $composer, int $changed) {
        $composer.W(-1298943444);
        // Only bit 1 of $changed is checked here: when it is clear and $composer.B() is true, the
        // else step is skipped.
        if (($changed & 1) == 0 && $composer.B()) {
            $composer.P();
        } else {
            H0_2.b(v0_2.S(), null, null, 0L, $composer, 48, 12);
        }
        m0_2 end$iv = $composer.v();
        if (end$iv != null) {
            end$iv.d = new FileWindowContentLambda(this, $changed, 1);
        }
    }

    @Override
    public final void drawTitle(q_2 $composer, int $changed) {
        $composer.W(-315680933);
        if (($changed & 1) == 0 && $composer.B()) {
            $composer.P();
        } else {
            f3_2.b(s2.A_2.R($composer, 2131886730), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 131070);
        }
        m0_2 end$iv = $composer.v();
        if (end$iv != null) {
            end$iv.d = new FileWindowContentLambda(this, $changed, 2);
        }
    }

    @Override
    public final void drawTopBar(WindowScope windowScope, g7.e_2 navigationIcon, a_2 leadingActions, q_2 $composer, int $changed) {
        j_2.f("<this>", windowScope);
        j_2.f("navigationIcon", navigationIcon);
        $composer.W(-1253893285);
        int $dirty;
        // Each argument adds one of two bits unless $changed already fills its group:
        // navigationIcon 16 or 32, leadingActions 128 or 256, this 1024 or 2048. With $changed 0
        // and every i false, $dirty is 1168, which equals $dirty & 0x491, so the body is skipped
        // when $composer.B() is true.
        if (($changed & 0x30) == 0) {
            $dirty = ($composer.i(navigationIcon) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(leadingActions) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(this) ? 2048 : 1024;
        }
        if (($dirty & 0x491) == 1168 && $composer.B()) {
            $composer.P();
        } else {
            FileConfiguration configuration = ConfigurationKt.createFileListState($composer);
            a_2 customControls = FileWindowIcons.topBarControls;
            a_2 actions = f_2.b($composer, -839966376, new ScreenLambda(this, 7, leadingActions));
            a_2 title = f_2.b($composer, -299141894, new ComposeLambda(6, this));
            // ($dirty << 6) & 0x1c00 moves only the navigationIcon bits (0x70) into 0x1c00; for
            // $dirty 1168 that adds 0x400, giving 0x365c8.
            NavHierarchy.topBar(this.navigator, configuration, customControls, navigationIcon, actions, title, $composer, 0x361c8 | $dirty << 6 & 0x1c00);
        }
        m0_2 end$iv = $composer.v();
        if (end$iv != null) {
            end$iv.d = new TopBarRestartLambda(this, windowScope, navigationIcon, leadingActions, $changed, 14);
        }
    }

    @Override
    public final void onResume() {
        // Repeats onPause, so the current directory is also updated when the window resumes.
        FileEntry node = this.navigator.getNode();
        if (node instanceof LocalFileNode) {
            LocalFileNode localFileNode = (LocalFileNode) node;
            if (localFileNode.isDirectory) {
                File realFile = localFileNode.getFile();
                context.setCurrentDirectory(realFile);
            }
        }
    }
}
