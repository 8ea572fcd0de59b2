package com.daltalin.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import app.editor.action.EditorBidiWatcher;

import app.filemanager.window.FileManagerPlugin;
import app.text.EditableText2;

import com.daltalin.app.AppActivity;
import com.daltalin.core.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import widget.EditorView;

@RunWith(RobolectricTestRunner.class)
public class EditorWindowTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final AppContext session = activity.session;

    @Test
    public void servicesAreFoundByClass() {
        assertTrue(session.services().getService(FileManagerPlugin.class) instanceof FileManagerPlugin);
        assertTrue(session.services().getService(com.daltalin.core.BaseComposable.class) != null);
        assertThrows(IllegalArgumentException.class, () -> session.services().getService(app.terminal.SettingsScreen.class));
    }

    @Test
    public void writesTextToAFileAndThroughTheContentResolver() throws Exception {
        File file = new File(activity.getCacheDir(), "notes.txt");
        Files.write(file.toPath(), "old text that is longer".getBytes(StandardCharsets.UTF_8));
        assertTrue(new EditorWindow(session, Uri.fromFile(file), null).writeText("new"));
        assertEquals("new", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(file.getParent(), ".notes.txt.tmp").exists());

        Uri content = Uri.parse("content://docs/notes.txt");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(content, out);
        assertTrue(new EditorWindow(session, content, null).writeText("über"));
        assertEquals("über", out.toString(StandardCharsets.UTF_8.name()));
    }

    @Test
    public void autoSaveWritesTheFileAfterItsDelay() throws Exception {
        File file = File.createTempFile("auto", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "text\n".getBytes(StandardCharsets.UTF_8));
        AppActivity app = com.daltalin.app.AppLauncher.start(file.getPath());
        EditorView view = editorView(app.findViewById(android.R.id.content));
        EditorBidiWatcher watcher = (EditorBidiWatcher) view.getText().getFirstSpanOfType(EditorBidiWatcher.class);
        watcher.timeoutMillis = 300;
        watcher.worker.interrupt();
        view.onCreateInputConnection(new EditorInfo()).commitText("more ", 1);
        assertEquals("text\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // the watcher's thread copies the text on the main thread, then writes the copy
        String saved = null;
        for (int i = 0; i < 50 && !"more text\n".equals(saved); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        assertEquals("more text\n", saved);
    }

    /** The editor view in view, or null. */
    public static EditorView editorView(View view) {
        if (view instanceof EditorView) {
            return (EditorView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditorView found = editorView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void goToLineRefusesBadInput() {
        EditorView view = new EditorView(activity, new EditableText2("a\nb\nc"));
        app.ui.common.UtilsKt.goToLine(activity, view, R.r_2.N("", R.T_2.E));
        assertEquals(activity.getString(2131886306), ShadowToast.getTextOfLatestToast());
        app.ui.common.UtilsKt.goToLine(activity, view, R.r_2.N("two", R.T_2.E));
        assertEquals(activity.getString(2131886319), ShadowToast.getTextOfLatestToast());
        app.ui.common.UtilsKt.goToLine(activity, view, R.r_2.N("9", R.T_2.E));
        assertEquals(activity.getString(2131886320, 3), ShadowToast.getTextOfLatestToast());
        app.ui.common.UtilsKt.goToLine(activity, view, R.r_2.N("3", R.T_2.E));
        assertEquals(4, ((app.text.TextIndex) app.cursor.TextEditingKt.getSelectionStart(view.getText())).value);
    }
}
