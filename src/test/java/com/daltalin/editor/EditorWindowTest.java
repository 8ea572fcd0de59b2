/*
 * Tests the editor window against a running AppActivity: finding services, writing text to files
 * and content URIs, timed auto-save through the EditorBidiWatcher span, go to line, the long-press
 * action row, find and replace, discard, delete, save failures, and how unsaved text survives
 * pause and restart. Tests open files by starting the app with a VIEW intent, then drive the
 * screen through the helpers. Those find views in AppLauncher.views order, click or type into
 * them, and send Ctrl key presses, idling the main looper after each step. Timed saves run on the
 * watcher's worker thread, so tests shorten its timeout and poll the file or the toasts.
 */
package com.daltalin.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import app.editor.action.EditorBidiWatcher;

import app.filemanager.window.FileManagerPlugin;
import app.text.EditableText2;

import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.core.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import widget.EditorView;

@RunWith(RobolectricTestRunner.class)
public class EditorWindowTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh Activity; its preferences are
     * the store that Activities started later in the test read too.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final AppContext session = activity.session;

    @Test
    public void servicesAreFoundByClass() {
        assertTrue(session.services().getService(FileManagerPlugin.class) instanceof FileManagerPlugin);
        assertTrue(session.services().getService(com.daltalin.core.BaseComposable.class) != null);
        // A class with no registered service makes getService throw rather than return null.
        assertThrows(IllegalArgumentException.class, () -> session.services().getService(app.terminal.SettingsScreen.class));
    }

    @Test
    public void writesTextToAFileAndThroughTheContentResolver() throws Exception {
        File file = new File(activity.getCacheDir(), "notes.txt");
        // The old text is longer than the new one, so the exact equality below also shows the file
        // was truncated.
        Files.write(file.toPath(), "old text that is longer".getBytes(StandardCharsets.UTF_8));
        assertTrue(new EditorWindow(session, Uri.fromFile(file), null).writeText("new"));
        assertEquals("new", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Saving to a file leaves no hidden .name.tmp file beside it.
        assertFalse(new File(file.getParent(), ".notes.txt.tmp").exists());

        Uri content = Uri.parse("content://docs/notes.txt");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Robolectric's content resolver shadow hands this stream to anything that opens the URI
        // for writing.
        shadowOf(activity.getContentResolver()).registerOutputStream(content, out);
        assertTrue(new EditorWindow(session, content, null).writeText("über"));
        // ü is two bytes in UTF-8, so this shows the text is encoded as UTF-8.
        assertEquals("über", out.toString(StandardCharsets.UTF_8.name()));
    }

    @Test
    public void autoSaveWritesTheFileAfterItsDelay() throws Exception {
        File file = File.createTempFile("auto", ".txt", activity.getCacheDir());
        typeWithATimedSave(editorView(openEditor(file, "text\n")));
        // Right after typing the file still holds the old text, because the save waits out its 300
        // ms delay.
        assertEquals("text\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // the watcher's thread copies the text on the main thread, then writes the copy
        String saved = null;
        // Polls up to 50 times, 100 ms apart, about 5 s in all; each round idles the main looper
        // so the copy posted there can run.
        for (int i = 0; i < 50 && !"more text\n".equals(saved); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        assertEquals("more text\n", saved);
    }

    /** Types "more " at the start of the editor view's text, its auto-save timed 300 ms after the edit. */
    private static void typeWithATimedSave(EditorView view) {
        EditorBidiWatcher watcher = (EditorBidiWatcher) view.getText().getFirstSpanOfType(EditorBidiWatcher.class);
        // The timeout is shortened to 300 ms, and the worker thread is interrupted so it is not
        // left sitting in a longer wait begun before the change.
        watcher.timeoutMillis = 300;
        watcher.worker.interrupt();
        // Committing through an input connection edits the text as a keyboard would and starts the
        // watcher's timed save; the text goes in at the cursor, which is at offset 0.
        view.onCreateInputConnection(new EditorInfo()).commitText("more ", 1);
    }

    @Test
    public void goToLineRefusesBadInput() {
        EditorView view = new EditorView(activity, new EditableText2("a\nb\nc"));
        app.ui.common.UtilsKt.goToLine(activity, view, R.r_2.N("", R.T_2.E));
        assertEquals(activity.getString(2131886306), ShadowToast.getTextOfLatestToast());
        app.ui.common.UtilsKt.goToLine(activity, view, R.r_2.N("two", R.T_2.E));
        assertEquals(activity.getString(2131886319), ShadowToast.getTextOfLatestToast());
        app.ui.common.UtilsKt.goToLine(activity, view, R.r_2.N("9", R.T_2.E));
        // The message for a line out of range is formatted with 3, the text's line count.
        assertEquals(activity.getString(2131886320, 3), ShadowToast.getTextOfLatestToast());
        app.ui.common.UtilsKt.goToLine(activity, view, R.r_2.N("3", R.T_2.E));
        assertEquals(4, ((app.text.TextIndex) app.cursor.TextEditingKt.getSelectionStart(view.getText())).value);
    }

    /** Starts the app on a new file holding text (a VIEW intent) and waits for the editor view to show it. */
    public static AppActivity openEditor(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // The file is written before the app starts, so the editor opens on that text.
        AppActivity activity = AppLauncher.start(file.getPath());
        // The editor view appears only once the window has loaded, so the test polls for it.
        AppLauncher.waitFor(() -> editorView(activity) != null);
        return activity;
    }

    /** The editor view on the app's screen, or null. */
    public static EditorView editorView(AppActivity activity) {
        for (View view : AppLauncher.views(activity.findViewById(android.R.id.content))) {
            if (view instanceof EditorView) return (EditorView) view;
        }
        return null;
    }

    /** Clicks the last view showing text (a dialog's button comes after the menu item of the same name). */
    public static void click(AppActivity activity, String text) {
        View last = null;
        for (View view : AppLauncher.views(activity.findViewById(android.R.id.content))) {
            // The last match wins because a dialog's button comes after the menu item of the same
            // name in view order.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) last = view;
        }
        // performClick returns false when the view has no click listener, so a view that reacts to
        // nothing fails here, with the screen's text as the message.
        assertTrue(AppLauncher.screen(activity), last != null && AppLauncher.enabled(last).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts text into the index-th field on the screen (negative: from the end). */
    public static void type(AppActivity activity, String text, int index) {
        List<EditText> fields = new ArrayList<>();
        for (View view : AppLauncher.views(activity.findViewById(android.R.id.content))) {
            if (view instanceof EditText) fields.add((EditText) view);
        }
        // A negative index counts from the end, so -1 picks the last field on screen.
        fields.get(index < 0 ? fields.size() + index : index).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses Ctrl and the key (the window's shortcuts) and lets the screen recompose. */
    private static void pressCtrl(AppActivity activity, int keyCode) {
        // Only a key-down with the Ctrl meta state is sent, and that alone must fire the window's
        // shortcut.
        activity.dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN, keyCode, 0,
                android.view.KeyEvent.META_CTRL_ON));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds a finger on the editor's text until the long press fires, then lifts it. */
    private static void longPress(AppActivity activity) {
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            editorView(activity).onTouchEvent(android.view.MotionEvent.obtain(time, time, action, 5, 5, 0));
            // Idling the main looper for a second after the down lets the long-press timer fire
            // before the up is sent; both events use the same point and time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
    }

    private static String selection(EditableText2 text) {
        // Formats the selection as start..end absolute offsets, such as 0..8 for all of "cat
        // dog\n".
        return app.text.TextIndex.absoluteIndex(app.cursor.TextEditingKt.getSelectionStart(text).index) + ".."
                + app.text.TextIndex.absoluteIndex(app.cursor.TextEditingKt.getSelectionEnd(text).index);
    }

    @Test
    public void aLongPressShowsTheCutCopyPasteAndSelectAllRowWhoseActionsWorkAsTheirCtrlKeys() throws Exception {
        AppActivity app = openEditor(File.createTempFile("row", ".txt", activity.getCacheDir()), "cat dog\n");
        EditableText2 text = editorView(app).getText();
        android.content.ClipboardManager clipboard = app.getSystemService(android.content.ClipboardManager.class);
        longPress(app);
        click(app, "Select all");
        // "cat dog\n" is 8 characters, so Select all spans 0..8.
        assertEquals("0..8", selection(text));
        // Choosing an action hides the row.
        assertFalse(AppLauncher.screen(app).contains("Select all"));
        longPress(app);
        click(app, "Copy");
        assertEquals("cat dog\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        longPress(app);
        click(app, "Cut");
        // Cut removes the whole text, so the selection still covered all of it after Copy.
        assertEquals("", text.toString());
        longPress(app);
        click(app, "Paste");
        assertEquals("cat dog\n", text.toString());
        // After pasting, the cursor sits at the end of the 8 pasted characters.
        assertEquals("8..8", selection(text));
    }

    @Test
    public void findReplaceAndGoToLineFromTheMenu() throws Exception {
        AppActivity app = openEditor(File.createTempFile("find", ".txt", activity.getCacheDir()), "cat dog\nCat bird\n");
        EditableText2 text = editorView(app).getText();
        click(app, "More options");
        click(app, "Find");
        type(app, "cat", 0);
        click(app, "Find");
        // The first Find selects "cat" at 0..3; the second selects "Cat" at 8..11, so the search
        // ignores case.
        assertEquals("0..3", selection(text));
        click(app, "Find");
        assertEquals("8..11", selection(text));
        // The replace dialog starts from the pattern the find dialog kept; Replace swaps the match found last.
        click(app, "More options");
        click(app, "Replace");
        // The second field on screen takes the replacement text; the first still holds cat from
        // the find dialog.
        type(app, "fox", 1);
        click(app, "Replace");
        click(app, "Replace");
        assertEquals("fox dog\nfox bird\n", text.toString());
        // Ctrl+G opens the go-to-line card as its menu item does.
        pressCtrl(app, android.view.KeyEvent.KEYCODE_G);
        type(app, "2", 0);
        click(app, "OK");
        assertEquals("8..8", selection(text));
    }

    @Test
    public void discardLeavesTheFileAsItWas() throws Exception {
        File file = File.createTempFile("discard", ".txt", activity.getCacheDir());
        AppActivity app = openEditor(file, "first\n");
        // The editor view needs focus for the key event the Activity dispatches to reach it.
        editorView(app).requestFocus();
        app.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_X));
        shadowOf(Looper.getMainLooper()).idle();
        // Typing x went in at the start, so the window now holds unsaved text.
        assertEquals("xfirst\n", editorView(app).getText().toString());
        click(app, "Close");
        // OK confirms closing without saving the edit.
        click(app, "OK");
        assertFalse(app.session.window.top() instanceof EditorWindow);
        assertEquals("first\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theFileTitleItemDeletesTheFileAfterAsking() throws Exception {
        File file = File.createTempFile("delete", ".txt", activity.getCacheDir());
        AppActivity app = openEditor(file, "text\n");
        click(app, "More options");
        click(app, file.getName());
        // The item closed the menu; its dialog shows alone.
        assertFalse(AppLauncher.screen(app).contains("Go to line"));
        click(app, "Cancel");
        assertTrue(file.exists());
        click(app, "More options");
        click(app, file.getName());
        click(app, "OK");
        assertFalse(file.exists());
        assertFalse(app.session.window.top() instanceof EditorWindow);
    }

    @Test
    public void deletingRightAfterAnEditLeavesTheFileDeleted() throws Exception {
        File file = File.createTempFile("edited", ".txt", activity.getCacheDir());
        AppActivity app = openEditor(file, "text\n");
        // A timed save is now pending; it must not recreate the file after the delete.
        editorView(app).onCreateInputConnection(new EditorInfo()).commitText("edit ", 1);
        click(app, "More options");
        click(app, file.getName());
        click(app, "OK");
        assertFalse(file.exists());
    }

    @Test
    public void aSaveThatFailsSaysWhy() throws Exception {
        File folder = new File(activity.getCacheDir(), "gone");
        folder.mkdirs();
        File file = new File(folder, "notes.txt");
        EditorView view = editorView(openEditor(file, "text\n"));
        // the file's folder goes while the file is open; the timed save says why it did not save
        file.delete();
        folder.delete();
        typeWithATimedSave(view);
        AppLauncher.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failure toast starts with a fixed prefix followed by the reason.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not saved: "));
        // the folder comes back, so the next timed save succeeds and no more failures show in later tests
        assertTrue(folder.mkdir());
        // Once the folder exists again, a later timed save writes the file, so the test waits for
        // it to reappear.
        AppLauncher.waitFor(file::exists);
    }

    @Test
    public void aSaveWhoseRenameFailsSaysWhyAndLeavesNoTemporaryFile() throws Exception {
        File file = File.createTempFile("folder", ".txt", activity.getCacheDir());
        EditorView view = editorView(openEditor(file, "text\n"));
        // the file's path turns into a folder while it is open: the text is written, its move into place fails
        assertTrue(file.delete() && file.mkdir());
        typeWithATimedSave(view);
        // The expected message is the editor_save_failed string with the file's name filled in.
        String failed = activity.getString(com.daltalin.app.R.string.editor_save_failed, file.getName());
        AppLauncher.waitFor(() -> ShadowToast.showedToast(failed));
        assertTrue(ShadowToast.showedToast(failed));
        // The failed move must not leave the temporary file behind.
        assertFalse(new File(file.getParent(), "." + file.getName() + ".tmp").exists());
        // the folder goes, so the next timed save succeeds and no more failures show in later tests
        assertTrue(file.delete());
        AppLauncher.waitFor(file::exists);
    }

    @Test
    public void aDestroyedAppsWindowStopsItsTimedSave() throws Exception {
        File file = File.createTempFile("destroyed", ".txt", activity.getCacheDir());
        AppActivity app = openEditor(file, "text\n");
        // the file's path turns into a folder, so each timed save fails and says so
        assertTrue(file.delete() && file.mkdir());
        typeWithATimedSave(editorView(app));
        // The app is paused and then destroyed through instrumentation, as the system would do,
        // before the timed save fires.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(app);
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Toasts shown before the destroy are cleared, so only later ones count.
        ShadowToast.reset();
        // Fifty 20 ms rounds come to about 1 s, longer than the 300 ms timeout, so a still-running
        // timed save would have shown its failure by now.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowToast.showedToast(activity.getString(com.daltalin.app.R.string.editor_save_failed, file.getName())));
        assertTrue(file.delete());
    }

    @Test
    public void pausingTheAppSavesTheEditAndTimedSaveGoesOn() throws Exception {
        File file = File.createTempFile("pause", ".txt", activity.getCacheDir());
        AppActivity app = openEditor(file, "kept\n");
        editorView(app).onCreateInputConnection(new EditorInfo()).commitText("edit ", 1);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(app);
        // The check runs right after the pause with no polling, so the pause writes the edit at
        // once.
        assertEquals("edit kept\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The watcher is still active after the pause, so timed saves keep going.
        assertTrue(((EditorBidiWatcher) editorView(app).getText().getFirstSpanOfType(EditorBidiWatcher.class)).active);
    }

    @Test
    public void replaceActsOnAMatchOfTheCurrentSearchOnly() throws Exception {
        AppActivity app = openEditor(File.createTempFile("replace", ".txt", activity.getCacheDir()), "concat\n");
        pressCtrl(app, android.view.KeyEvent.KEYCODE_F);
        type(app, "concat", 0);
        // Find marks "concat" at 0..6; Close then leaves that selection in place.
        click(app, "Find");
        click(app, "Close");
        // a replace dialog searching "cat" leaves the "concat" the find dialog marked alone
        pressCtrl(app, android.view.KeyEvent.KEYCODE_H);
        type(app, "cat", 0);
        type(app, "fox", 1);
        click(app, "Replace");
        // The marked text is not a match of "cat", so Replace changes nothing and shows its toast
        // instead.
        assertEquals("concat\n", editorView(app).getText().toString());
        assertTrue(ShadowToast.showedToast(activity.getString(2131886317)));
    }

    @Test
    public void restoredUnsavedTextIsSavedByTimedAutoSave() throws Exception {
        File file = File.createTempFile("restored", ".txt", activity.getCacheDir());
        // With auto-save off, the edit below stays unsaved and is kept only with the saved
        // windows.
        session.prefs.edit().putBoolean("com.daltalin.editor.pref.auto_save", false).commit();
        AppActivity app = openEditor(file, "text\n");
        editorView(app).onCreateInputConnection(new EditorInfo()).commitText("more ", 1);
        // the pause keeps the unsaved text with the windows; the next start, with auto-save on, restores it
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(app);
        // commit() writes synchronously, so the next start reads auto-save as on.
        session.prefs.edit().putBoolean("com.daltalin.editor.pref.auto_save", true).commit();
        // Starting with no path restores the saved windows, this editor among them.
        AppActivity next = AppLauncher.start(null);
        AppLauncher.waitFor(() -> editorView(next) != null);
        EditorBidiWatcher watcher = (EditorBidiWatcher) editorView(next).getText().getFirstSpanOfType(EditorBidiWatcher.class);
        watcher.timeoutMillis = 300;
        // The restored window's watcher gets the short timeout too, so its save happens soon.
        watcher.worker.interrupt();
        // The test waits on the window's isSavedText() turning false, then checks that the
        // restored text reached the file.
        AppLauncher.waitFor(() -> !((EditorWindow) next.session.window.top()).isSavedText());
        assertEquals("more text\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void restoredTextOfAWindowNotShownOutlivesASecondRestart() throws Exception {
        File file = File.createTempFile("behind", ".txt", activity.getCacheDir());
        // Auto-save is off and stays off in this test, so the restored text lives only with the
        // saved windows.
        session.prefs.edit().putBoolean("com.daltalin.editor.pref.auto_save", false).commit();
        AppActivity app = openEditor(file, "text\n");
        editorView(app).onCreateInputConnection(new EditorInfo()).commitText("more ", 1);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(app);
        // a second file comes in front; two restarts follow without the first one shown
        AppActivity second = openEditor(File.createTempFile("front", ".txt", activity.getCacheDir()), "front\n");
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(second);
        // Neither restart shows the first file's window, so its unsaved text must be saved again
        // each time without the editor ever loading it.
        AppActivity next = AppLauncher.start(null);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(next);
        AppActivity last = AppLauncher.start(null);
        // A leading * in the tab's label marks a window with unsaved text; clicking it shows that
        // window.
        click(last, "*" + file.getName());
        // Polls until the restored text shows in the editor.
        AppLauncher.waitFor(() -> editorView(last) != null && editorView(last).getText().toString().startsWith("more"));
        assertEquals("more text\n", editorView(last).getText().toString());
    }
}
