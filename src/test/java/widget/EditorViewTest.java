/*
 * Robolectric tests of EditorView over an EditableText2: plain text edits and line counts, keys
 * and input-method calls, taps and double taps, focus across edits in the full app window,
 * highlighted and wrapped drawing, theme colours, and line-number spans. shown puts a view on a
 * bare Activity, touch sends one MotionEvent, and selection renders the selection as "start..end".
 * drawnColours and lineNumbers draw into Canvas subclasses that record the calls they override, so
 * the checks read colours and strings straight from the drawing. Preferences are written with
 * commit before an editor is opened, so the editor sees them from the start.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.cursor.TextEditingKt;
import app.indent.StyledSelector;
import app.text.EditableText2;
import app.text.TextIndex;
import app.text.TextRanges;

import com.daltalin.app.AppActivity;
import com.daltalin.editor.EditorWindowTest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.SequencesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class EditorViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void editsTextAndCountsLines() {
        EditableText2 text = new EditableText2("one\ntwo");
        text.insert(3, "!");
        text.delete(0, 1);
        text.replace(0, 2, "ON");
        assertEquals("ON!\ntwo", text.toString());
        assertEquals(2, TextRanges.countLines(text));
        assertEquals(4, TextRanges.findLineStartOffset(1, text));
        // Offset 99 lies past the end of the 8-character text.
        assertThrows(IndexOutOfBoundsException.class, () -> text.insert(99, "x"));
    }

    /** An editor view on the text, shown in an Activity. */
    private static EditorView shown(EditableText2 text) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditorView view = new EditorView(activity, text);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void typedKeysAndInputMethodReachTheText() {
        EditableText2 text = new EditableText2("");
        EditorView view = shown(text);
        for (int code : new int[]{KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_I}) {
            view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
            view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        assertEquals("hi", text.toString());

        InputConnection connection = view.onCreateInputConnection(new EditorInfo());
        connection.commitText(" there", 1);
        assertEquals("hi there", text.toString());
        // With the caret at 8, the six characters " there" before it are removed, and DEL then
        // removes the i, leaving "h".
        connection.deleteSurroundingText(6, 0);
        view.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("h", text.toString());
        // Read mode refuses keys before any key handler on the text sees them.
        view.readMode = true;
        view.onKeyDown(KeyEvent.KEYCODE_X, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
        assertEquals("h", text.toString());
    }

    private static void touch(EditorView view, long time, int action, float x, float y) {
        // The down time is always 0 and only the event time changes, so the spacing between taps
        // is set by the time argument alone.
        view.onTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    /**
     * Both ends are turned into absolute offsets, so "3..3" means a bare caret at offset 3.
     */
    private static String selection(EditableText2 text) {
        return TextIndex.absoluteIndex(TextEditingKt.getSelectionStart(text).index) + ".."
                + TextIndex.absoluteIndex(TextEditingKt.getSelectionEnd(text).index);
    }

    @Test
    public void tapPutsTheCaretAndDoubleTapSelectsTheWord() {
        EditableText2 text = new EditableText2("one two\nthree four");
        EditorView view = shown(text);
        // Under legacy graphics a character is 1 px wide and a line 1 px high; the view shows the
        // layout at 0.7 (the touch handler's scale). Layout x 3 on the first line: after "one".
        touch(view, 0, MotionEvent.ACTION_DOWN, 2.1f, 0.35f);
        touch(view, 10, MotionEvent.ACTION_UP, 2.1f, 0.35f);
        assertEquals("3..3", selection(text));
        // Layout x 7 on the second line: inside "four" (offset 15); the second tap selects the word.
        touch(view, 500, MotionEvent.ACTION_DOWN, 4.9f, 1.05f);
        touch(view, 510, MotionEvent.ACTION_UP, 4.9f, 1.05f);
        assertEquals("15..15", selection(text));
        // This tap is 90 ms after the last up and on the same spot, so it counts as a double tap
        // and selects "four", 14..18.
        touch(view, 600, MotionEvent.ACTION_DOWN, 4.9f, 1.05f);
        touch(view, 610, MotionEvent.ACTION_UP, 4.9f, 1.05f);
        assertEquals("14..18", selection(text));
    }

    @Test
    public void twoEditsInARowKeepTheKeysGoingToTheText() throws Exception {
        // Opens a temporary text file holding "one\n" in the app window.
        AppActivity app = EditorWindowTest.openEditor(File.createTempFile("type", ".txt", context.getCacheDir()), "one\n");
        EditorView view = EditorWindowTest.editorView(app);
        view.requestFocus();
        // Each edit recomposes the window (the title's unsaved mark); the editor view stays the focused view.
        for (int code : new int[]{KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_Y}) {
            app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            // Idling the main looper runs the recomposition that each key causes before the next
            // key is sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both keys land at caret 0, in order.
        assertEquals("xyone\n", view.getText().toString());
        assertEquals(view, app.getWindow().getDecorView().findFocus());
    }

    @Test
    public void drawsACommentInItsColourAndWrapsALongLineWhenWrapIsOn() throws Exception {
        // Word wrap is turned on and committed before the editor is opened.
        preferences.AppPreferences.get(context).edit().putBoolean("com.daltalin.editor.pref.word_wrap", true).commit();
        // A 1000-character name makes one line far wider than the view.
        String name = "x".repeat(1000);
        EditorView view = EditorWindowTest.editorView(EditorWindowTest.openEditor(
                File.createTempFile("Draw", ".java", context.getCacheDir()), "// note\nint " + name + ";\n"));
        Integer comment = null;
        // the highlighting runs in the background
        for (int i = 0; i < 100 && comment == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Object span : SequencesKt.asIterable(view.getText().getSpans(0, 1, StyledSelector.class))) {
                // When several spans match, the last one read gives the colour.
                comment = ((StyledSelector) span).style.foregroundColor.value;
            }
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        int drawnComment = 0;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent event = drawn.getDrawnTextEvent(i);
            // Keeps the paint colour used to draw the comment line.
            drawnComment = event.text.equals("// note") ? event.paint.getColor() : drawnComment;
            if (event.text.startsWith("x")) {
                rows.add(event.text);
            }
        }
        assertEquals(comment.intValue(), drawnComment);
        // The rows that start with x, joined together, rebuild the name and its semicolon, so
        // wrapping splits the line without losing or repeating characters.
        assertEquals(name + ";", String.join("", rows));
        // At one pixel per character and the 0.7 scale, the first row must fit in the view's
        // width.
        assertTrue(rows.toString(), rows.size() > 1 && rows.get(0).length() * 0.7f < view.getWidth());
    }

    /**
     * The first colour recorded is the background fill from drawColor, and the second is the text
     * paint's colour.
     */
    @Test
    public void aPickedThemeGivesTheDrawnTextItsColours() throws Exception {
        // the theme's background, then the text in its foreground
        assertEquals(List.of(0xFFF6F0E1, 0xFF3B3024), drawnColours("com.daltalin.ui.key.light_theme", "paper"));
    }

    @Test
    public void darkModesWhiteTextIsDrawnOnADarkBackground() throws Exception {
        // Dark mode on gives a black fill and then white text.
        assertEquals(List.of(0xFF000000, 0xFFFFFFFF), drawnColours("com.daltalin.core.pref.dark_mode", "on"));
    }

    /** With the setting given, the colours an editor of a plain text draws: the filled backgrounds and the text's. */
    private List<Integer> drawnColours(String setting, String value) throws Exception {
        // Committed before the editor opens, so it draws with the new setting.
        preferences.AppPreferences.get(context).edit().putString(setting, value).commit();
        EditorView view = EditorWindowTest.editorView(EditorWindowTest.openEditor(File.createTempFile("colours", ".txt", context.getCacheDir()), "plain\n"));
        List<Integer> colours = new ArrayList<>();
        // Only drawColor and the drawText overload that takes a whole String are recorded, in call
        // order.
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawColor(int colour) {
                colours.add(colour);
            }

            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                colours.add(paint.getColor());
            }
        });
        return colours;
    }

    /** The texts a canvas drew with a range of a String (LineNumberSpan's numbers), joined by spaces. */
    private static String lineNumbers(EditorView view) {
        StringBuilder drawn = new StringBuilder();
        // Only the drawText overload that takes a start and end is captured, so other drawn text
        // is left out.
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, android.graphics.Paint paint) {
                drawn.append(text, start, end).append(' ');
            }
        });
        return drawn.toString().trim();
    }

    @Test
    public void lineNumbersFollowEditsAwayFromTheLastLineAndAnEmptiedText() {
        EditableText2 text = new EditableText2("a\nb\n");
        EditorView view = shown(text);
        // One line-number span covers the whole text.
        text.applySpanToAll(new app.editor.action.LineNumberSpan(text), 0);
        // "a\nb\n" counts three lines: the empty line after the last break is one of them.
        assertEquals("1 2 3", lineNumbers(view));
        // the empty line after the last line break stays a line when an edit is elsewhere
        view.onCreateInputConnection(new EditorInfo()).commitText("x", 1);
        assertEquals("1 2 3", lineNumbers(view));
        // the view's own spans stay on an emptied text, so it is laid out again
        TextEditingKt.selectAll(text);
        view.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("1", lineNumbers(view));
    }
}
