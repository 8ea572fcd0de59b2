package com.daltalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.daltalin.core.AboutWindow;
import com.daltalin.editor.EditorWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The app started through AppActivity as the Android host starts it (see AppLauncher, the start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsOnTheMainScreenWithToolbarRailAndMenu() throws Exception {
        AppActivity activity = AppLauncher.start(null);
        View root = activity.findViewById(android.R.id.content);
        String screen = AppLauncher.screen(activity);
        // The window rail's file group, and the toolbar's tab and title of the file window opened at the start.
        assertTrue(screen, find(root, "Files").size() >= 3);
        assertEquals(1, activity.session.window.root.windows.size());
        // The toolbar's menu button: a click writes the menu's open state, which shows the menu's items.
        Button menu = null;
        for (View view : find(root, "Menu")) {
            menu = view instanceof Button && "Menu".contentEquals(((Button) view).getText()) ? (Button) view : menu;
        }
        assertNotNull(screen, menu);
        assertTrue(find(root, "Settings").isEmpty());
        AppLauncher.enabled(menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen = AppLauncher.screen(activity);
        assertTrue(screen, !find(root, "Settings").isEmpty() && !find(root, "Exit").isEmpty());
    }

    @Test
    public void opensTheFileOfAViewIntentInTheEditor() throws Exception {
        File file = File.createTempFile("start", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "hello from a VIEW intent\nsecond line\n".getBytes(StandardCharsets.UTF_8));
        AppActivity activity = AppLauncher.start(file.getPath());
        for (int i = 0; i < 100 && !AppLauncher.screen(activity).contains("hello from a VIEW intent"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.session.window.top() instanceof EditorWindow);
        List<View> found = find(activity.findViewById(android.R.id.content), "hello from a VIEW intent");
        assertNotNull(AppLauncher.screen(activity), found.isEmpty() ? null : found);
        assertTrue(String.valueOf(AppLauncher.text(found.get(0))).contains("second line"));
    }

    @Test
    public void menuOpenPicksAFileWhichOpensInTheEditor() throws Exception {
        AppActivity activity = AppLauncher.start(null);
        File file = new File(activity.getExternalCacheDir(), "picked.txt");
        Files.write(file.toPath(), "picked body\n".getBytes(StandardCharsets.UTF_8));
        // The chooser starts in the current directory; the pick opens as a file tapped in the file window does.
        activity.session.prefs.edit().putString("com.daltalin.core.key.current_directory", file.getParent()).apply();
        click(activity, "Menu", 0);
        click(activity, "Open", 0);
        assertTrue(AppLauncher.screen(activity).contains("Open file"));
        click(activity, "picked.txt", 0);
        click(activity, "Open", -1);
        assertEquals(Uri.fromFile(file), ((EditorWindow) activity.session.window.top()).getFileUri());
        assertFalse(AppLauncher.screen(activity).contains("Open file"));
        // Cancelled, the chooser opens nothing.
        click(activity, "Menu", 0);
        click(activity, "Open", 0);
        click(activity, "Cancel", -1);
        assertEquals(2, activity.session.window.root.windows.size());
        assertFalse(AppLauncher.screen(activity).contains("Open file"));
    }

    @Test
    public void menuHelpAndNewShowAndRunTheirItems() throws Exception {
        AppActivity activity = AppLauncher.start(null);
        click(activity, "Menu", 0);
        click(activity, "Help", 0);
        assertTrue(find(activity.findViewById(android.R.id.content), "Settings").isEmpty());
        click(activity, "About", 0);
        // About shows the app's name.
        assertTrue(activity.session.window.top() instanceof AboutWindow);
        assertTrue(AppLauncher.screen(activity), AppLauncher.screen(activity).contains("Code Editor"));
        click(activity, "Menu", 0);
        click(activity, "New", 0);
        // New shows what the services add (the terminal) in place of the menu's own items.
        assertFalse(find(activity.findViewById(android.R.id.content), "Terminal").isEmpty());
        assertTrue(find(activity.findViewById(android.R.id.content), "Settings").isEmpty());
    }

    /** Clicks the which-th (-1: the last) view showing exactly text (or the clickable view around it), then lets the screen settle. */
    private static void click(AppActivity activity, String text, int which) throws InterruptedException {
        AppLauncher.clickable(activity.findViewById(android.R.id.content), text, which).performClick();
        AppLauncher.settle(activity);
    }

    /** The views whose text contains text (a rail button shows its label in brackets when chosen). */
    private static List<View> find(View view, String text) {
        List<View> found = new ArrayList<>();
        CharSequence shown = AppLauncher.text(view);
        if (shown != null && shown.toString().contains(text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return found;
    }
}
