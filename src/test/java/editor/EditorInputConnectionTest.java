/*
 * Drives an EditorView's InputConnection the way an input method would, then checks the text and
 * caret after each call, written by state as "text|caret". The first test walks through nested
 * batches, composing, finishing, an empty composition and a commit over a marked region. The
 * second installs the Reports shadow, so each selection update the view sends to
 * InputMethodManager is recorded, and reads the composing region from the latest report. Reports
 * keeps its list in a static field, so entries from earlier calls stay in it and each check reads
 * only the last one.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import app.cursor.TextEditingKt;
import app.text.EditableText2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.ArrayList;
import java.util.List;

import widget.EditorView;

@RunWith(RobolectricTestRunner.class)
public class EditorInputConnectionTest {
    /**
     * Gives the text and the caret's absolute offset joined by '|', for example "abx cd|3" when
     * the caret sits after the composed x.
     */
    private static String state(EditableText2 text) {
        return text + "|" + TextEditingKt.cursorOf(text).absoluteIndex();
    }

    @Test
    public void composingTextIsReplacedOnEachCallUntilFinished() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditableText2 text = new EditableText2("ab cd");
        EditorView view = new EditorView(activity, text);
        activity.setContentView(view);
        // The caret goes between "ab" and " cd", so the first composition is inserted at offset 2.
        TextEditingKt.setCursorAt(text, 2);
        InputConnection connection = view.onCreateInputConnection(new EditorInfo());

        // Edits inside a batch reach the text at once; endBatchEdit tells whether a batch is still open.
        connection.beginBatchEdit();
        connection.beginBatchEdit();
        connection.setComposingText("x", 1);
        assertEquals("abx cd|3", state(text));
        // The second call replaces the composed "x" rather than appending to it, which gives "abxy
        // cd", not "abxxy cd".
        connection.setComposingText("xy", 1);
        assertEquals("abxy cd|4", state(text));
        // Two begins opened two levels, so the first end still reports an open batch, the second
        // closes it, and a third end with nothing open also returns false.
        assertTrue(connection.endBatchEdit());
        assertFalse(connection.endBatchEdit());
        assertFalse(connection.endBatchEdit());

        // Finishing keeps the composed text; the next composition starts at the caret, and an
        // empty one removes itself.
        connection.finishComposingText();
        // "xy" stays once finished, and Q is composed at caret 4, which gives "abxyQ cd" with the
        // caret at 5.
        connection.setComposingText("Q", 1);
        assertEquals("abxyQ cd|5", state(text));
        connection.setComposingText("", 1);
        assertEquals("abxy cd|4", state(text));

        // A commit replaces the region the input method marked; a cursor position of 0 puts the
        // caret before the composed text.
        connection.setComposingRegion(2, 4);
        // The region 2..4 covers "xy", and Z replaces it; a cursor position of 1 leaves the caret
        // after Z, at 3.
        connection.commitText("Z", 1);
        assertEquals("abZ cd|3", state(text));
        // Nothing is composing after the commit, so "uv" goes in at caret 3.
        connection.setComposingText("uv", 0);
        assertEquals("abZuv cd|3", state(text));
    }

    /** Keeps each selection report sent to the input method, as "start,end/composingStart,composingEnd". */
    @Implements(InputMethodManager.class)
    public static class Reports extends ShadowInputMethodManager {
        /**
         * Static, so it holds the reports of every view made in the class's tests.
         */
        static final List<String> sent = new ArrayList<>();

        @Implementation
        protected void updateSelection(View view, int selStart, int selEnd, int candidatesStart, int candidatesEnd) {
            // A region of 0..2 with the caret at 2 is recorded as "2,2/0,2".
            sent.add(selStart + "," + selEnd + "/" + candidatesStart + "," + candidatesEnd);
        }
    }

    @Test
    @Config(shadows = Reports.class)
    public void selectionReportsGiveTheComposingRegionOrNone() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditableText2 text = new EditableText2("ab cd");
        EditorView view = new EditorView(activity, text);
        activity.setContentView(view);
        InputConnection connection = view.onCreateInputConnection(new EditorInfo());

        // Marks "ab" as the composing region.
        connection.setComposingRegion(0, 2);
        connection.setSelection(2, 2);
        assertEquals("2,2/0,2", Reports.sent.get(Reports.sent.size() - 1));
        // Once finished and one character before caret 2 is deleted, the report carries -1,-1 for
        // the absent composing region.
        connection.finishComposingText();
        connection.deleteSurroundingText(1, 0);
        assertEquals("1,1/-1,-1", Reports.sent.get(Reports.sent.size() - 1));
    }
}
