package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.text.EditableText2;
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
    }
}
