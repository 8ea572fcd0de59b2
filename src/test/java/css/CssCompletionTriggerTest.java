package css;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.lang.settings.LanguageEditor;

import com.daltalin.app.AppActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Completion in the CSS editor (CssMetaKeys.valueTriggers over the CSS database, installed by the language's Settings). */
@RunWith(RobolectricTestRunner.class)
public class CssCompletionTriggerTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    private List<String> typed(String before, String typed) {
        return new LanguageEditor(activity, 3, "a.css", before).type(before.length(), typed).completions();
    }

    @Test
    public void propertyNamesInABlockAndValuesAfterAColon() {
        List<String> names = typed("a {\n  ", "d");
        assertTrue(names.toString(), names.contains("display"));
        assertFalse(names.toString(), names.contains("color"));
        assertEquals(Arrays.asList("font-size", "font-style"), typed("p { color: red; ", "fs"));

        names = typed("a { display:", " ");
        assertTrue(names.toString(), names.containsAll(Arrays.asList("block", "flex", "none")));
        assertFalse(names.toString(), names.contains("color") || names.contains("black"));
        // a property that takes a color gets the named colors in place of the generic value
        names = typed("a { background-color:", " ");
        assertTrue(names.toString(), names.contains("black") && names.contains("aqua") && !names.contains("color"));
    }

    @Test
    public void aListGivesWayToAnotherInTheSameEdit() {
        LanguageEditor editor = new LanguageEditor(activity, 3, "a.css", "");
        assertTrue(editor.type(0, "a").completions().contains("abbr"));
        assertTrue(editor.type(1, ":").completions().contains("hover"));
        // a part of an element name too: "di" lists div alone, and ':' then the pseudo-classes
        editor = new LanguageEditor(activity, 3, "b.css", "");
        assertEquals(Arrays.asList("div"), editor.type(0, "di").completions());
        assertTrue(editor.type(2, ":").completions().contains("hover"));
    }

    @Test
    public void theListShowsOnTheScreenAndATappedRowIsInsertedAColourRowToo() throws Exception {
        File file = new File(activity.getCacheDir(), "a.css");
        Files.write(file.toPath(), "a {\n  \n}\n".getBytes(StandardCharsets.UTF_8));
        LanguageEditor editor = LanguageEditor.open(file).type(6, "bac");
        assertEquals(Arrays.asList("background", "background-color"), editor.completions());
        editor.click("background-color");
        assertEquals("a {\n  background-color\n}\n", editor.text.toString());
        // a colour row: a tap on its name inserts it (its swatch keeps a click of its own)
        assertEquals(Arrays.asList("black", "blue"), editor.type(22, ": bl").completions());
        editor.click("blue");
        assertEquals("a {\n  background-color: blue\n}\n", editor.text.toString());
    }
}
