package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.filebrowser.data.FileNodeFactory;
import app.filebrowser.ui.LocalFileNode;
import app.ui.SettingsHostBase;

import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.editor.EditorWindow;
import com.daltalin.filemanager.FileWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

/** The app's windows: opened from the main menu and the settings window, closed, saved and restored at the next start. */
@RunWith(RobolectricTestRunner.class)
public class WindowsTest {
    @Test
    public void opensBringsToFrontAndCloses() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        WindowManager windows = activity.session.window;
        SettingsHostBase files = windows.top();
        assertTrue(files instanceof FileWindow);

        // The main menu's Settings item opens the settings window in front; its About row opens the about window.
        click(activity, "Menu", 0);
        click(activity, "Settings", 0);
        SettingsHostBase settings = windows.top();
        assertTrue(settings instanceof SettingsWindow);
        click(activity, "About", -1);
        SettingsHostBase about = windows.top();
        assertTrue(about instanceof AboutWindow);
        assertEquals(3, windows.root.windows.size());

        // Opened again, the open settings and about windows come to the front; no second one is made.
        click(activity, "Menu", 0);
        click(activity, "Settings", 0);
        assertSame(settings, windows.top());
        click(activity, "About", -1);
        assertSame(about, windows.top());
        assertEquals(List.of(files, settings, about), windows.root.windows);

        // A window's tab brings it to the front; close removes it.
        click(activity, "Files", -1);
        assertSame(files, windows.top());
        about.close();
        assertEquals(List.of(settings, files), windows.root.windows);
        assertTrue(windows.findAll(AboutWindow.class).isEmpty());
    }

    @Test
    public void savesTheWindowsAndRestoresThemAtTheNextStart() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "projects");
        assertTrue(folder.mkdirs());
        File file = new File(folder, "notes.txt");
        assertTrue(file.createNewFile());
        ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
        AppContext session = first.get().session;
        FileWindow files = (FileWindow) session.window.top();
        files.navigator.openNode(FileNodeFactory.toNode(folder));
        SettingsHostBase.openWindow(new EditorWindow(session, Uri.fromFile(file), null));
        // Pausing the Activity saves the open windows.
        first.pause();
        assertTrue(session.prefs.getString(WindowManager.KEY_WINDOWS, ""), session.prefs.getString(WindowManager.KEY_WINDOWS, "").contains("notes.txt"));

        List<SettingsHostBase> restored = Robolectric.buildActivity(AppActivity.class).setup().get().session.window.root.windows;
        assertEquals(2, restored.size());
        assertEquals(folder.getPath(), ((LocalFileNode) ((FileWindow) restored.get(0)).navigator.getNode()).path);
        assertEquals(Uri.fromFile(file), ((EditorWindow) restored.get(1)).getFileUri());

        // A window whose restore fails (its file was removed) is left out; the others open.
        assertTrue(file.delete());
        restored = Robolectric.buildActivity(AppActivity.class).setup().get().session.window.root.windows;
        assertEquals(1, restored.size());
        assertTrue(restored.get(0) instanceof FileWindow);
    }

    @Test
    public void railGroupBringsItsWindowsToTheFrontOrOpensOne() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        WindowManager windows = activity.session.window;
        FileWindow files = (FileWindow) windows.top();
        click(activity, "Menu", 0);
        click(activity, "Settings", 0);
        // The rail's Files group brings the file window to the front.
        click(activity, "Files", 0);
        assertSame(files, windows.top());
        // With no file window open, it opens one.
        files.close();
        click(activity, "Files", 0);
        assertTrue(windows.top() instanceof FileWindow);
        assertEquals(2, windows.root.windows.size());
    }

    @Test
    public void openingAnOpenFileBringsItsWindowToTheFront() throws Exception {
        File first = File.createTempFile("first", ".txt");
        File second = File.createTempFile("second", ".txt");
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        for (File file : new File[] {first, second, first}) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        }
        List<EditorWindow> editors = activity.session.window.findAll(EditorWindow.class);
        assertEquals(2, editors.size());
        assertEquals(Uri.fromFile(first), ((EditorWindow) activity.session.window.top()).getFileUri());
    }

    /** Clicks the first (0) or last (-1) view that shows exactly the text (or the clickable view around it), then lets the screen recompose. */
    private static void click(AppActivity activity, String text, int which) {
        AppLauncher.clickable(activity.findViewById(android.R.id.content), text, which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
