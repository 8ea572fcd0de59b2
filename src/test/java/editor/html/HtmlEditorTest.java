/*
 * Tests the HTML language editor through LanguageEditor, opened with language 4 on "a.html":
 * typing '>' closes the open tag, completion lists tag names after '<' and attributes inside a
 * tag, and word-boundary checks hold inside a comment and an attribute value. typeGt places the
 * text before the typed '>' and the text after it, types '>' where they join, and reports the
 * result as "text|caret".
 */
package editor.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.lang.settings.LanguageEditor;

import com.daltalin.app.AppActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The HTML editor's rules (HtmlTagAutoCloser and TextRules.RULES installed by the language's Settings). */
@RunWith(RobolectricTestRunner.class)
public class HtmlEditorTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    /**
     * For example, typeGt("<div", "") yields "<div></div>|5": the caret stays just after the typed
     * '>', before the inserted close tag.
     */
    private String typeGt(String before, String after) {
        LanguageEditor editor = new LanguageEditor(activity, 4, "a.html", before + after);
        editor.type(before.length(), ">");
        return editor.text + "|" + editor.caret();
    }

    @Test
    public void typedGreaterThanClosesTheOpenTag() {
        assertEquals("<div></div>|5", typeGt("<div", ""));
        // The caret 16 is the length of `<p><b class="x">`, so the close tag goes after the caret
        // and ahead of the existing "</p>".
        assertEquals("<p><b class=\"x\"></b></p>|16", typeGt("<p><b class=\"x\"", "</p>"));
        assertEquals("<br>|4", typeGt("<br", ""));       // void elements get no close tag
        assertEquals("<img src=\"a\">|13", typeGt("<img src=\"a\"", ""));
        // Typing the '>' of "</i" inserts nothing more, and the caret ends at 7, the end of the
        // text.
        assertEquals("<i></i>|7", typeGt("<i></i", ""));  // the '>' of a close tag
        assertEquals("<b></b>|3", typeGt("<b", "</b>"));  // already closed
        assertEquals("<br><b></b>|7", typeGt("<br><b", "</b>"));  // <br> opens no <b>
    }

    @Test
    public void completesTagNamesAfterLessThanAndAttributesInsideATag() {
        // The same editor is kept: '<' at 0 lists more than 20 tag names, then "ta" typed at 1
        // narrows the list to table alone.
        LanguageEditor editor = new LanguageEditor(activity, 4, "a.html", "");
        List<String> names = editor.type(0, "<").completions();
        assertTrue(names.toString(), names.contains("div") && names.contains("table") && names.size() > 20);
        assertEquals(java.util.Collections.singletonList("table"), editor.type(1, "ta").completions());

        // The space is typed at 4, inside "<img>" just before its '>', so the list holds img's
        // attributes and leaves out href.
        editor = new LanguageEditor(activity, 4, "a.html", "<img>");
        names = editor.type(4, " ").completions();
        assertTrue(names.toString(), names.contains("src") && names.contains("alt") && names.contains("id"));
        assertFalse(names.toString(), names.contains("href"));
    }

    @Test
    public void commentsAndAttributeValuesAreNoPlaceForCompletion() {
        // "<!-- c -->" takes offsets 0..9, so offset 5 lies inside the comment, and 12 falls right
        // after the tag name p.
        LanguageEditor editor = new LanguageEditor(activity, 4, "a.html", "<!-- c --><p title=\"\">");
        assertTrue(app.indent.NameMatchKt.isWordBoundaryAt(editor.text, 5));
        // This offset falls between the two quotes of the empty title value.
        assertTrue(app.indent.NameMatchKt.isWordBoundaryAt(editor.text, editor.text.toString().indexOf("\"\"") + 1));
        assertFalse(app.indent.NameMatchKt.isWordBoundaryAt(editor.text, 12));
    }
}
