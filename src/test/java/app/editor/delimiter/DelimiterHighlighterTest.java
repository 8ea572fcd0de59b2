package app.editor.delimiter;

import static org.junit.Assert.assertEquals;

import app.cursor.TextEditingKt;
import app.lang.settings.LanguageEditor;

import com.daltalin.app.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Brackets in a JavaScript editor (PairedDelimiters installed by the language's Settings). */
@RunWith(RobolectricTestRunner.class)
public class DelimiterHighlighterTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    /** The two marked characters for a caret at offset: opener and closer. */
    private static String pairAt(LanguageEditor editor, int offset) {
        TextEditingKt.setCursorAt(editor.text, offset);
        LanguageEditor.idle();
        return editor.text.getSpanStart(CloseBracketSpan.INSTANCE) + "," + editor.text.getSpanStart(OpenBracketSpan.INSTANCE);
    }

    @Test
    public void caretNextToABracketMarksItsPartner() {
        LanguageEditor editor = new LanguageEditor(activity, 6, "a.js", "f(a(b)[c]);\n{ x }");
        assertEquals("1,9", pairAt(editor, 1));   // at '(' : its ')' past the nested pair
        assertEquals("3,5", pairAt(editor, 3));   // the inner '('
        assertEquals("1,9", pairAt(editor, 10));  // just after ')': the character before the caret
        assertEquals("6,8", pairAt(editor, 7));   // after '[' : square brackets pair too
        assertEquals("12,16", pairAt(editor, 12)); // across the line break
        assertEquals("-1,-1", pairAt(editor, 14)); // no bracket next to the caret
    }

    @Test
    public void typedBracketsAndQuotesArePairedAndSteppedOver() {
        LanguageEditor editor = new LanguageEditor(activity, 6, "a.js", "f");
        editor.type(1, "(");
        assertEquals("f()", editor.text.toString());
        assertEquals(2, editor.caret());
        editor.type(2, ")");
        assertEquals("f()", editor.text.toString());
        assertEquals(3, editor.caret());
        editor.type(3, "\"");
        assertEquals("f()\"\"", editor.text.toString());
        editor.type(4, "\"");
        assertEquals("f()\"\"", editor.text.toString());
        assertEquals(5, editor.caret());

        // before a ')' that nothing opens, '(' is not paired again; backspace on an empty pair deletes both
        editor = new LanguageEditor(activity, 6, "a.js", "g)");
        editor.type(1, "(");
        assertEquals("g()", editor.text.toString());
        editor = new LanguageEditor(activity, 6, "a.js", "h");
        editor.type(1, "[");
        assertEquals("h[]", editor.text.toString());
        TextEditingKt.setCursorAt(editor.text, 2);
        editor.view.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).deleteSurroundingText(1, 0);
        LanguageEditor.idle();
        assertEquals("h", editor.text.toString());
    }
}
