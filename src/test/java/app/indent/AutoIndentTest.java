/*
 * Drives auto-indent end to end. Each test writes a file to the cache folder and opens it in
 * AppActivity with a VIEW intent. It then waits for an Indenter span on the editor's text, sends
 * key events, and checks the resulting text and caret. Each key goes through onKeyDown and onKeyUp
 * on the EditorView, and the main looper is idled afterwards so queued work finishes before the
 * asserts. The cases cover indenting after braces and colons, the file's own indent unit, comment
 * continuation, Home and End, and Backspace inside an indent, one of them with a saved preference.
 */
package app.indent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.cursor.TextEditingKt;
import app.text.EditableText2;
import app.text.TextIndex;

import com.daltalin.app.AppActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.EditorView;

/** Auto-indent as the app installs it: a file opened through AppActivity, its language's Indenter on the editor's text. */
@RunWith(RobolectricTestRunner.class)
public class AutoIndentTest {
    /**
     * Depth-first search of the view tree for the first EditorView. It returns null while none
     * exists, which open treats as not ready yet.
     */
    private static EditorView find(View view) {
        if (view instanceof EditorView) return (EditorView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditorView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens a file of the given name and content with a VIEW intent and waits until its language is installed. */
    private static EditorView open(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(file));
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        EditorView view = null;
        // Polls up to 200 times at 50 ms, about ten seconds at most. The span appears only after
        // later work on the looper, so the loop stops once the view exists and carries an
        // Indenter.
        for (int i = 0; i < 200 && (view == null || view.getText().getFirstSpanOfType(Indenter.class) == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(activity.findViewById(android.R.id.content));
        }
        // Fails the test when no Indenter arrived within the polling limit.
        assertNotNull(view.getText().getFirstSpanOfType(Indenter.class));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static void key(EditorView view, int code) {
        view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void enterAt(EditorView view, String before) {
        // Puts the caret right after the first occurrence of before, then presses Enter. For
        // "class A {" in "class A {\n}\n" that offset is 0 + 9 = 9.
        TextEditingKt.setCursorAt(view.getText(), view.getText().toString().indexOf(before) + before.length());
        key(view, KeyEvent.KEYCODE_ENTER);
    }

    private static int caret(EditableText2 text) {
        // Reads the selection start as a TextIndex and takes its absolute offset into the whole
        // text.
        return ((TextIndex) TextEditingKt.getSelectionStart(text)).getAbsoluteIndex();
    }

    @Test
    public void enterAfterAnOpeningBraceIndentsTheNewLineAndTypingStillWorks() throws Exception {
        EditorView view = open("A.java", "class A {\n}\n");
        EditableText2 text = view.getText();
        enterAt(view, "class A {");
        assertEquals("class A {\n    \n}\n", text.toString());
        // 14 is just after the inserted blanks: 9 for "class A {", 1 for the newline, 4 blanks.
        // Start and end are equal, so nothing is selected.
        assertEquals(14, caret(text));
        assertEquals(14, ((TextIndex) TextEditingKt.getSelectionEnd(text)).getAbsoluteIndex());
        // The Indenter is a shortcut handler too: other keys still reach the cursor code.
        key(view, KeyEvent.KEYCODE_X);
        assertEquals("class A {\n    x\n}\n", text.toString());
        // A second Enter works on the indent spans the first edit left.
        key(view, KeyEvent.KEYCODE_ENTER);
        assertEquals("class A {\n    x\n    \n}\n", text.toString());
        // "class A {\n" is 10 characters and "    x\n" is 6, so the new line starts at 16. With
        // four blanks the caret is at 20.
        assertEquals(20, caret(text));
    }

    @Test
    public void enterBeforeABlankInTheMiddleOfALinePutsTheCaretAfterTheNewIndent() throws Exception {
        EditorView java = open("M.java", "class M {\n    void f() {\n        int a = 1; int b = 2;\n    }\n}\n");
        // The caret sits before the blank between the two statements. That blank is dropped and
        // the new line gets the eight-blank indent, so x lands right before "int b".
        enterAt(java, "int a = 1;");
        key(java, KeyEvent.KEYCODE_X);
        assertEquals("class M {\n    void f() {\n        int a = 1;\n        xint b = 2;\n    }\n}\n", java.getText().toString());
    }

    @Test
    public void theIndentUnitIsTheOneTheFileUses() throws Exception {
        EditorView tabs = open("T.java", "class T {\n\tvoid f() {\n\t}\n}\n");
        // In a tab-indented file, the line after an opening brace gets one tab more than the
        // brace's line: two here.
        enterAt(tabs, "void f() {");
        assertEquals("class T {\n\tvoid f() {\n\t\t\n\t}\n}\n", tabs.getText().toString());
        EditorView two = open("U.java", "class U {\n  void f() {\n  }\n}\n");
        enterAt(two, "void f() {");
        // A two-blank file adds two blanks per level, giving four here.
        assertEquals("class U {\n  void f() {\n    \n  }\n}\n", two.getText().toString());
    }

    @Test
    public void enterBetweenBracesPutsTheCloseOnALineOfItsOwnAndAClosingTagUnindents() throws Exception {
        EditorView view = open("B.java", "class B {\n    void f() {}\n}\n");
        enterAt(view, "void f() {");
        assertEquals("class B {\n    void f() {\n        \n    }\n}\n", view.getText().toString());
        // 33 is 10 for "class B {\n", plus 15 for "    void f() {\n", plus 8 blanks. The closing
        // brace moves to its own line at the outer indent.
        assertEquals(33, caret(view.getText()));
        EditorView html = open("p.html", "<div>\n</div>\n<div>\n  <p>x</p></div>\n");
        enterAt(html, "<div>");
        // Enter right after </p> puts the closing </div> on its own line at the outer level. It
        // does not keep the two-blank indent of the <p> line.
        enterAt(html, "</p>");
        assertEquals("<div>\n  \n</div>\n<div>\n  <p>x</p>\n</div>\n", html.getText().toString());
    }

    @Test
    public void pythonKeepsABodysIndentAndIndentsAfterAColonThatEndsALine() throws Exception {
        EditorView view = open("f.py", "d = {'a': 1}\ndef f(x):\n    return x\n");
        enterAt(view, "return x");
        assertEquals("d = {'a': 1}\ndef f(x):\n    return x\n    \n", view.getText().toString());
        // The colon ending "def f(x):" adds a level, while the colon inside the dict literal does
        // not. So the Enter after "{'a': 1}" gives an empty line with no indent.
        enterAt(view, "def f(x):");
        enterAt(view, "{'a': 1}");
        assertEquals("d = {'a': 1}\n\ndef f(x):\n    \n    return x\n    \n", view.getText().toString());
    }

    @Test
    public void enterInABlockCommentContinuesIt() throws Exception {
        EditorView view = open("D.java", "/* a\n*/\n");
        enterAt(view, "/* a");
        assertEquals("/* a\n * \n*/\n", view.getText().toString());
        assertEquals(8, caret(view.getText()));
    }

    @Test
    public void endTogglesBetweenTheContentEndAndTheLineEnd() throws Exception {
        EditorView view = open("C.java", "class C {\n    int a;  \n}\n");
        EditableText2 text = view.getText();
        // Line two starts at 10, its content "int a;" ends at 20 and its trailing blanks end at
        // 22. From 18, End goes to 20, then 22, then back to 20, and Home then goes to the line
        // start at 10.
        TextEditingKt.setCursorAt(text, 18);
        int[] expected = {20, 22, 20, 10};
        int[] codes = {KeyEvent.KEYCODE_MOVE_END, KeyEvent.KEYCODE_MOVE_END, KeyEvent.KEYCODE_MOVE_END, KeyEvent.KEYCODE_MOVE_HOME};
        for (int i = 0; i < codes.length; i++) {
            key(view, codes[i]);
            assertEquals("key " + i, expected[i], caret(text));
        }
    }

    @Test
    public void backspaceInAnIndentRemovesAnIndentUnitOrOneBlankWhenAutoDeleteIsOff() throws Exception {
        EditorView view = open("E.java", "class E {\n      int a; int b;\n}\n");
        EditableText2 text = view.getText();
        // 16 is the end of line two's six-blank indent (10 plus 6). The first Backspace goes back
        // to the previous four-blank stop, removing two blanks; the second removes a whole unit of
        // four.
        TextEditingKt.setCursorAt(text, 16);
        key(view, KeyEvent.KEYCODE_DEL);
        assertEquals("class E {\n    int a; int b;\n}\n", text.toString());
        key(view, KeyEvent.KEYCODE_DEL);
        assertEquals("class E {\nint a; int b;\n}\n", text.toString());
        // a blank after the line's content is one blank
        TextEditingKt.setCursorAt(text, 17);
        key(view, KeyEvent.KEYCODE_DEL);
        assertEquals("class E {\nint a;int b;\n}\n", text.toString());
        // commit writes the preference synchronously, so it is in place before the next file is
        // opened.
        preferences.AppPreferences.get(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("com.daltalin.lang.java.pref.auto_delete_indent", false).commit();
        EditorView off = open("F.java", "class F {\n        int a;\n}\n");
        // 18 is the end of the eight-blank indent (10 plus 8). With auto-delete off, a single
        // blank is removed.
        TextEditingKt.setCursorAt(off.getText(), 18);
        key(off, KeyEvent.KEYCODE_DEL);
        assertEquals("class F {\n       int a;\n}\n", off.getText().toString());
    }
}
