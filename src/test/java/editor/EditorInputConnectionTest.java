package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.cursor.TextEditingKt;
import app.text.EditableText2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import widget.EditorView;

@RunWith(RobolectricTestRunner.class)
public class EditorInputConnectionTest {
    private static String state(EditableText2 text) {
        return text + "|" + TextEditingKt.cursorOf(text).absoluteIndex();
    }

    @Test
    public void composingTextIsReplacedOnEachCallUntilFinished() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditableText2 text = new EditableText2("ab cd");
        EditorView view = new EditorView(activity, text);
        activity.setContentView(view);
        TextEditingKt.setCursorAt(text, 2);
        InputConnection connection = view.onCreateInputConnection(new EditorInfo());

        // Edits inside a batch reach the text at once; endBatchEdit tells whether a batch is still open.
        connection.beginBatchEdit();
        connection.beginBatchEdit();
        connection.setComposingText("x", 1);
        assertEquals("abx cd|3", state(text));
        connection.setComposingText("xy", 1);
        assertEquals("abxy cd|4", state(text));
        assertTrue(connection.endBatchEdit());
        assertFalse(connection.endBatchEdit());
        assertFalse(connection.endBatchEdit());

        // Finishing keeps the composed text; the next composition starts at the caret, and an
        // empty one removes itself.
        connection.finishComposingText();
        connection.setComposingText("Q", 1);
        assertEquals("abxyQ cd|5", state(text));
        connection.setComposingText("", 1);
        assertEquals("abxy cd|4", state(text));

        // A commit replaces the region the input method marked; a cursor position of 0 puts the
        // caret before the composed text.
        connection.setComposingRegion(2, 4);
        connection.commitText("Z", 1);
        assertEquals("abZ cd|3", state(text));
        connection.setComposingText("uv", 0);
        assertEquals("abZuv cd|3", state(text));
    }
}
