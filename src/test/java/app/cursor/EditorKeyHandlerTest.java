/*
 * Robolectric tests of the editor's key handling. Each test builds an EditorView over a text in a
 * bare activity, sends key down and up events with Shift or Ctrl meta states, and reads the result
 * back as start..end/caret. The last test goes through the app's editor window instead, using its
 * settings dialog and its on-screen keys bar.
 */
package app.cursor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;

import app.text.EditableText2;
import app.text.TextIndex;

import com.daltalin.editor.EditorWindowTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.EditorView;

@RunWith(RobolectricTestRunner.class)
public class EditorKeyHandlerTest {
    /**
     * Both the general flag and the left-side flag are set, as a real left Shift key reports them;
     * KeyEvent.isShiftPressed reads the general META_SHIFT_ON.
     */
    private static final int SHIFT = KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;
    private static final int CTRL = KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;

    private static EditorView view(String content) {
        // Each view gets its own activity and is set as its content, so the view is attached to a
        // window.
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditorView view = new EditorView(activity, new EditableText2(content));
        activity.setContentView(view);
        return view;
    }

    private static void press(EditorView view, int code, int meta) {
        // A full press sends both the down and the up event to the view; a repeat count of 0 makes
        // each one a first press.
        view.onKeyDown(code, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta));
        view.onKeyUp(code, new KeyEvent(0, 0, KeyEvent.ACTION_UP, code, 0, meta));
    }

    /** The selection as start..end, with the caret (focus) after a slash. */
    private static String selection(EditableText2 text) {
        // For example, "1..2/1" means the range runs from 1 to 2 with the caret at 1, the start of
        // the range.
        return TextIndex.absoluteIndex(TextEditingKt.getSelectionStart(text).index) + ".."
                + TextIndex.absoluteIndex(TextEditingKt.getSelectionEnd(text).index) + "/"
                + TextEditingKt.cursorOf(text).absoluteIndex();
    }

    @Test
    public void arrowsMoveTheCaretAndShiftExtendsTheSelection() {
        EditorView view = view("abcd\nabcd");
        EditableText2 text = view.text;
        press(view, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        press(view, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        // Two plain right presses take the caret from 0 to 2.
        assertEquals("2..2/2", selection(text));
        press(view, KeyEvent.KEYCODE_DPAD_RIGHT, SHIFT);
        press(view, KeyEvent.KEYCODE_DPAD_RIGHT, SHIFT);
        // The anchor stays at 2 while the caret moves to 3, then 4.
        assertEquals("2..4/4", selection(text));
        // Shift+Left past the fixed edge turns the selection round.
        for (int i = 0; i < 3; i++) press(view, KeyEvent.KEYCODE_DPAD_LEFT, SHIFT);
        // The caret steps from 4 to 3, 2 and then 1. The anchor stays at 2, so the range becomes
        // 1..2 with the caret at its start.
        assertEquals("1..2/1", selection(text));
        // Left without Shift collapses a selection onto its left edge.
        press(view, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        assertEquals("1..1/1", selection(text));
        press(view, KeyEvent.KEYCODE_DPAD_DOWN, 0);
        // The text "abcd\n" is 5 characters long, so down from column 1 lands at 5 + 1 = 6.
        assertEquals("6..6/6", selection(text));
        press(view, KeyEvent.KEYCODE_DPAD_UP, SHIFT);
        // The anchor stays at 6 and the caret goes up to 1.
        assertEquals("1..6/1", selection(text));
        press(view, KeyEvent.KEYCODE_A, CTRL);
        // Only the range is checked, and 9 is the full text length; where the caret ends after
        // select-all is not asserted.
        assertEquals("0..9", selection(text).substring(0, 4));
        assertEquals("abcd\nabcd", text.toString());
    }

    @Test
    public void homeAndEndGoToTheLineEdges() {
        EditorView view = view("ab\ncdef");
        EditableText2 text = view.text;
        TextEditingKt.setCursorAt(text, 5);
        press(view, KeyEvent.KEYCODE_MOVE_HOME, 0);
        // In "ab\ncdef" the second line starts at 3, so Home from 5 gives 3 and End gives 3 + 4 =
        // 7.
        assertEquals("3..3/3", selection(text));
        press(view, KeyEvent.KEYCODE_MOVE_END, 0);
        assertEquals("7..7/7", selection(text));
        press(view, KeyEvent.KEYCODE_MOVE_HOME, SHIFT);
        // The anchor stays at 7 and the caret moves to the line start, 3.
        assertEquals("3..7/3", selection(text));
        press(view, KeyEvent.KEYCODE_MOVE_END, SHIFT);
        // Shift+End brings the caret back onto the anchor at 7, leaving an empty range.
        assertEquals("7..7/7", selection(text));
        // No word moves are bound: Ctrl with an arrow leaves the caret.
        press(view, KeyEvent.KEYCODE_DPAD_LEFT, CTRL);
        assertEquals("7..7/7", selection(text));
    }

    @Test
    public void ctrlCXVGoThroughTheSystemClipboard() {
        EditorView view = view("copy me");
        EditableText2 text = view.text;
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Four Shift+Right presses select 0..4, which is "copy".
        for (int i = 0; i < 4; i++) press(view, KeyEvent.KEYCODE_DPAD_RIGHT, SHIFT);
        press(view, KeyEvent.KEYCODE_C, CTRL);
        assertEquals("copy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copy me", text.toString());
        press(view, KeyEvent.KEYCODE_X, CTRL);
        assertEquals(" me", text.toString());
        // The cut removes the range, and the caret collapses to where the range started.
        assertEquals("0..0/0", selection(text));
        press(view, KeyEvent.KEYCODE_MOVE_END, 0);
        press(view, KeyEvent.KEYCODE_V, CTRL);
        assertEquals(" mecopy", text.toString());
        // The end of " me" is 3, and pasting the four characters leaves the caret at 7.
        assertEquals("7..7/7", selection(text));
        // Paste replaces a selection; copy without one leaves the clipboard as it was.
        press(view, KeyEvent.KEYCODE_A, CTRL);
        press(view, KeyEvent.KEYCODE_V, CTRL);
        // Select-all followed by paste replaces all of " mecopy" with the clipboard text.
        assertEquals("copy", text.toString());
        press(view, KeyEvent.KEYCODE_C, CTRL);
        assertEquals("copy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void keysBarKeysEditTheText() throws Exception {
        java.io.File file = java.io.File.createTempFile("keys", ".txt", RuntimeEnvironment.getApplication().getCacheDir());
        // Opens the temp file, holding "ab", in the app's editor window.
        com.daltalin.app.AppActivity app = EditorWindowTest.openEditor(file, "ab");
        // The keys setting keeps the typed characters without blanks.
        EditorWindowTest.click(app, "Menu");
        EditorWindowTest.click(app, "Settings");
        EditorWindowTest.click(app, "Keys: ");
        EditorWindowTest.type(app, "{ }", -1);
        EditorWindowTest.click(app, "OK");
        EditorWindowTest.click(app, file.getName());
        EditableText2 text = EditorWindowTest.editorView(app).getText();
        // The caret goes between a and b.
        TextEditingKt.setCursorAt(text, 1);
        EditorWindowTest.click(app, "{");
        assertEquals("a{b", text.toString());
        EditorWindowTest.click(app, "←");
        // The ← key moves the caret from 2 back to 1.
        assertEquals("1..1/1", selection(text));
        EditorWindowTest.click(app, "Undo");
        // Undo takes back the typed brace, and the redo below puts it back.
        assertEquals("ab", text.toString());
        EditorWindowTest.click(app, "Redo");
        assertEquals("a{b", text.toString());
        // Home, End and Tab go through the layout engine's key handlers, in a plain text too.
        EditorWindowTest.click(app, "End");
        EditorWindowTest.click(app, "Tab");
        // End moves the caret to 3, the end of "a{b", and Tab inserts a tab character there.
        assertEquals("a{b\t", text.toString());
        EditorWindowTest.click(app, "Home");
        // Home returns the caret to 0, the start of the single line.
        assertEquals("0..0/0", selection(text));
    }
}
