/*
 * Checks which files a LanguageProvider of a given kind accepts, by extension and, for a file
 * without one, by its content, and drives the outline from the editor's menu in a full app window
 * through LanguageEditor. Every provider here is built on the session of an activity that
 * Robolectric sets up for each test.
 */
package app.lang.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.daltalin.app.AppActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageProviderTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own fully set up
     * activity and session.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    private boolean supports(int kind, File file) {
        return new LanguageProvider(activity.session, kind).isSupported(Uri.fromFile(file));
    }

    @Test
    public void languageFollowsTheFileName() {
        // The extension match depends on letter case for kind 1: a.c matches it and a.C does not,
        // while a.C matches kind 2 and upper-case HTM and XML match kinds 4 and 12.
        assertTrue(supports(1, new File("/x/a.c")));
        assertFalse(supports(1, new File("/x/a.C")));
        assertTrue(supports(2, new File("/x/a.C")));
        assertTrue(supports(4, new File("/x/a.HTM")));
        assertTrue(supports(12, new File("/x/a.XML")));
        assertFalse(supports(5, new File("/x/a.kt")));
    }

    @Test
    public void textWithoutExtensionIsFoundByItsContent() throws Exception {
        File readme = new File(activity.getCacheDir(), "README");
        // Neither file has an extension; kind 9 accepts the one holding plain UTF-8 words and
        // rejects the one whose bytes include zeros and 0xff.
        Files.write(readme.toPath(), "plain words\n".getBytes(StandardCharsets.UTF_8));
        assertTrue(supports(9, readme));
        File binary = new File(activity.getCacheDir(), "blob");
        Files.write(binary.toPath(), new byte[]{0, 1, 2, 3, (byte) 0xff, 0, 7});
        assertFalse(supports(9, binary));
    }

    @Test
    public void outlineOpensFromTheEditorMenuAndATapMovesTheCaret() throws Exception {
        File file = new File(activity.getCacheDir(), "Shapes.java");
        String code = "class Shapes {\n    int side;\n    int area() { return side * side; }\n}\n";
        Files.write(file.toPath(), code.getBytes(StandardCharsets.UTF_8));
        // Tapping the outline entry for area() puts the caret at the offset where "int area"
        // begins in the saved source.
        assertEquals(code.indexOf("int area"), LanguageEditor.open(file).click("More options").click("Outline").click("area(): int").caret());

        // This source leaves a parameter list and the class body unclosed; opening the outline on
        // it must leave the string behind the resource id below as the latest toast.
        Files.write(file.toPath(), "class Shapes {\n    int area( {\n}\n".getBytes(StandardCharsets.UTF_8));
        LanguageEditor.open(file).click("More options").click("Outline");
        assertEquals(activity.getString(2131886304), ShadowToast.getTextOfLatestToast());
    }
}
