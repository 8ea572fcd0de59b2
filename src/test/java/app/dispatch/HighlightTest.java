/*
 * Robolectric tests of grammar-based marking. A Java grammar is loaded, attached to an
 * EditableText2, and the scope names of the SelectorBase spans covering a piece of text are
 * checked, first as loaded and then after an edit opens a block comment. A second test opens a
 * Python file through LanguageEditor and checks the scopes given to its keyword and its docstring.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.indent.SelectorBase;
import app.lang.settings.LanguageEditor;
import app.text.EditableText2;
import app.ui.menu.GrammarLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighlightTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> scopes(EditableText2 text, String piece) {
        // Only the first occurrence of piece is checked. A span counts when it covers the whole
        // piece: for "int" at 0, a span from 0 to 3 or wider.
        int at = text.toString().indexOf(piece);
        List<String> found = new ArrayList<>();
        for (Iterator it = text.getSpansOfType(SelectorBase.class).iterator(); it.hasNext(); ) {
            app.text.SpanEntry entry = (app.text.SpanEntry) it.next();
            if (entry.start <= at && entry.end >= at + piece.length()) {
                found.add(((SelectorBase) entry.span).scope.name);
            }
        }
        return found;
    }

    @Test
    public void grammarMarksScopesAndReMarksAnEdit() throws Exception {
        // Loading on the test thread throws IllegalStateException, so the grammar is loaded on a
        // new thread that is joined before its result is used.
        assertThrows(IllegalStateException.class, () -> new GrammarLoader("java.json", context).d());
        Object[] loaded = new Object[1];
        Thread loader = new Thread(() -> loaded[0] = new GrammarLoader("java.json", context).d());
        loader.start();
        loader.join();
        BaseSpanRule grammar = (BaseSpanRule) loaded[0];
        EditableText2 text = new EditableText2("int a = 1; // note\nString s = \"hi\";\nreturn;\n");
        ManagedSpan.attach(text, Collections.singletonList(grammar));
        assertTrue(scopes(text, "int").toString(), scopes(text, "int").stream().anyMatch(s -> s.startsWith("keyword") || s.startsWith("storage")));
        assertTrue(scopes(text, "// note").stream().anyMatch(s -> s.startsWith("comment")));
        assertTrue(scopes(text, "\"hi\"").stream().anyMatch(s -> s.startsWith("string")));

        text.insert(0, "/* ");
        // The offset of return is read after the first insert has shifted the text by three
        // characters.
        text.insert(text.toString().indexOf("return"), "*/ ");
        assertTrue(scopes(text, "String s").stream().anyMatch(s -> s.startsWith("comment")));
        assertEquals(Collections.emptyList(), scopes(text, "return").stream().filter(s -> s.startsWith("comment")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void pythonFileOpenedFromTheStartIsMarkedWithPythonsGrammar() throws Exception {
        File file = new File(context.getCacheDir(), "calc.py");
        Files.write(file.toPath(), "def add(x):\n    \"\"\"Adds.\"\"\"\n    return x\n".getBytes(StandardCharsets.UTF_8));
        EditableText2 text = LanguageEditor.open(file).text;
        assertEquals(Collections.singletonList("keyword"), scopes(text, "def"));
        // The triple-quoted docstring must carry exactly this one scope and no other.
        assertEquals(Collections.singletonList("string.quoted.triple"), scopes(text, "\"\"\"Adds.\"\"\""));
    }
}
