package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.cursor.TextEditingKt;
import app.text.EditableText2;
import app.text.TextIndex;
import app.text.TextRanges;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorViewTest {
    @Test
    public void editsTextAndCountsLines() {
        EditableText2 text = new EditableText2("one\ntwo");
        text.insert(3, "!");
        text.delete(0, 1);
        text.replace(0, 2, "ON");
        assertEquals("ON!\ntwo", text.toString());
        assertEquals(2, TextRanges.countLines(text));
        assertEquals(4, TextRanges.findLineStartOffset(1, text));
        assertThrows(IndexOutOfBoundsException.class, () -> text.insert(99, "x"));
    }

    @Test
    public void typedKeysAndInputMethodReachTheText() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditableText2 text = new EditableText2("");
        EditorView view = new EditorView(activity, text);
        activity.setContentView(view);
        for (int code : new int[]{KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_I}) {
            view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
            view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        assertEquals("hi", text.toString());

        InputConnection connection = view.onCreateInputConnection(new EditorInfo());
        connection.commitText(" there", 1);
        assertEquals("hi there", text.toString());
        connection.deleteSurroundingText(6, 0);
        view.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("h", text.toString());
        // Read mode refuses keys before any key handler on the text sees them.
        view.readMode = true;
        view.onKeyDown(KeyEvent.KEYCODE_X, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
        assertEquals("h", text.toString());
    }

    private static void touch(EditorView view, long time, int action, float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    private static String selection(EditableText2 text) {
        return TextIndex.absoluteIndex(TextEditingKt.getSelectionStart(text).index) + ".."
                + TextIndex.absoluteIndex(TextEditingKt.getSelectionEnd(text).index);
    }

    @Test
    public void tapPutsTheCaretAndDoubleTapSelectsTheWord() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditableText2 text = new EditableText2("one two\nthree four");
        EditorView view = new EditorView(activity, text);
        activity.setContentView(view);
        // Under legacy graphics a character is 1 px wide and a line 1 px high; the view shows the
        // layout at 0.7 (the touch handler's scale). Layout x 3 on the first line: after "one".
        touch(view, 0, MotionEvent.ACTION_DOWN, 2.1f, 0.35f);
        touch(view, 10, MotionEvent.ACTION_UP, 2.1f, 0.35f);
        assertEquals("3..3", selection(text));
        // Layout x 7 on the second line: inside "four" (offset 15); the second tap selects the word.
        touch(view, 500, MotionEvent.ACTION_DOWN, 4.9f, 1.05f);
        touch(view, 510, MotionEvent.ACTION_UP, 4.9f, 1.05f);
        assertEquals("15..15", selection(text));
        touch(view, 600, MotionEvent.ACTION_DOWN, 4.9f, 1.05f);
        touch(view, 610, MotionEvent.ACTION_UP, 4.9f, 1.05f);
        assertEquals("14..18", selection(text));
    }

    @Test
    public void twoEditsInARowKeepTheKeysGoingToTheText() throws Exception {
        Activity start = Robolectric.setupActivity(Activity.class);
        com.daltalin.app.AppActivity app = com.daltalin.editor.EditorWindowTest.openEditor(
                java.io.File.createTempFile("type", ".txt", start.getCacheDir()), "one\n");
        EditorView view = com.daltalin.editor.EditorWindowTest.editorView(app);
        view.requestFocus();
        // Each edit recomposes the window (the title's unsaved mark); the editor view stays the focused view.
        for (int code : new int[]{KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_Y}) {
            app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("xyone\n", view.getText().toString());
        assertEquals(view, app.getWindow().getDecorView().findFocus());
    }
}
