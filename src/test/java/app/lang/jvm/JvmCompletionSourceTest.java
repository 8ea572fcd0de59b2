/*
 * Checks Java completion end to end in a LanguageEditor. Suggestions come either from rows written
 * straight into JvmCompletionSource's index file or from source files placed next to the opened
 * file. editor.type inserts text at an offset, and completions() lists the offered names in order.
 * The tests cover instance and static members, inherited and interface members, and class names
 * from the file's own package and the default package. They also cover a row's reference link and
 * how buildIndex treats changed, renamed and deleted sources.
 */
package app.lang.jvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import app.index.ClassIndex;
import app.index.ClassInfo;
import app.index.ClassTypeSignature;
import app.index.ConstructorInfo;
import app.index.FieldNode;
import app.index.IntType;
import app.index.MethodInfo;
import app.index.SignatureUtils;
import app.lang.settings.LanguageEditor;

import com.daltalin.app.AppActivity;
import com.daltalin.browser.BrowserWindow;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Java completion in the Java editor: the engine of two JvmCompletionSources over the class index. */
@RunWith(RobolectricTestRunner.class)
public class JvmCompletionSourceTest {
    /**
     * One activity per test instance; its session and cache folder serve every editor a test
     * opens.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void membersOfTheTypeBeforeTheDotFromTheIndex() {
        List none = Collections.emptyList();
        File source = new File("Box.java");
        // Writes to the file that JvmCompletionSource.indexFile names, so the editor reads these
        // rows. clearTables drops whatever an earlier test left.
        SQLiteDatabase db = SignatureUtils.openDatabase(JvmCompletionSource.indexFile(activity), 0);
        SignatureUtils.clearTables(db);
        SignatureUtils.insertEntry(db, new ClassInfo("java.lang", "Object", 1, none, null, none, null, false), source);
        SignatureUtils.insertEntry(db, new MethodInfo("java.lang.Object", "hashCode", 1, none, none, IntType.INSTANCE, null, false), source);
        SignatureUtils.insertEntry(db, new ClassInfo("demo", "Box", 1, none, new ClassTypeSignature("java.lang.Object"), none, null, false), source);
        SignatureUtils.insertEntry(db, new FieldNode("demo.Box", "size", 1, IntType.INSTANCE, null, false), source);
        SignatureUtils.insertEntry(db, new ConstructorInfo("demo.Box", 1, none, none, null, false), source);
        SignatureUtils.insertEntry(db, new MethodInfo("demo.Box", "getSize", 1, none, none, IntType.INSTANCE, null, false), source);
        // getSize and of differ in their third argument, and only of is offered after the class
        // name below.
        SignatureUtils.insertEntry(db, new MethodInfo("demo.Box", "of", 9, none, none, new ClassTypeSignature("demo.Box"), null, false), source);
        db.close();

        String code = "import demo.Box;\nclass A {\n  void f(Box box) {\n    box";
        LanguageEditor editor = new LanguageEditor(activity, 5, "A.java", code);
        // instance members, inherited ones too, and no constructor
        assertEquals(Arrays.asList("size", "getSize", "of", "hashCode"), editor.type(code.length(), ".").completions());
        // Typing s right after the dot narrows the list to size and getSize.
        assertEquals(Arrays.asList("size", "getSize"), editor.type(code.length() + 1, "s").completions());
        // after a class name only its static members
        editor = new LanguageEditor(activity, 5, "A.java", code + "\n    Box");
        assertEquals(Collections.singletonList("of"), editor.type(code.length() + 8, ".").completions());
    }

    private File write(File folder, String name, String code) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), code.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void aClassBesideTheOpenedFileOffersItsMembers() throws Exception {
        File folder = new File(activity.getCacheDir(), "src/demo");
        // Util is written beside Main before Main is opened, so opening Main lets completion find
        // Util.
        write(folder, "Util.java", "package demo;\npublic class Util {\n    public int twice() { return 2; }\n}\n");
        String code = "package demo;\nclass Main {\n  void f(Util u) {\n    u\n  }\n}\n";
        LanguageEditor editor = LanguageEditor.open(write(folder, "Main.java", code));
        // The offset of "    u" plus 5 is right after u.
        assertEquals(Collections.singletonList("twice"), editor.type(code.indexOf("    u") + 5, ".").completions());
        // the row's reference link opens the member's page in the browser window
        editor.click("Reference");
        Object top = ((AppActivity) editor.view.getContext()).session.window.top();
        assertEquals("https://developer.android.com/reference/demo/Util#twice()", ((BrowserWindow) top).engine.webView.getUrl());
    }

    @Test
    public void classNamesOfTheFilesPackageAndOfTheDefaultPackage() throws Exception {
        File root = new File(activity.getCacheDir(), "names");
        write(new File(root, "demo"), "Util.java", "package demo;\npublic class Util {\n}\n");
        write(root, "Helper.java", "public class Helper {\n}\n");
        String code = "package demo;\nclass Main {\n  \n}\n";
        LanguageEditor editor = LanguageEditor.open(write(new File(root, "demo"), "Main.java", code));
        // The offset is after the two blanks of Main's empty line; typing Ut offers Util from the
        // same package.
        assertEquals(Collections.singletonList("Util"), editor.type(code.indexOf("  \n") + 2, "Ut").completions());
        editor = LanguageEditor.open(write(root, "App.java", "class App {\n  \n}\n"));
        // 14 is 12 for "class App {\n" plus 2 blanks; a file in the default package is offered
        // Helper.
        assertEquals(Collections.singletonList("Helper"), editor.type(14, "He").completions());
    }

    @Test
    public void membersOfADefaultPackageClass() throws Exception {
        File root = new File(activity.getCacheDir(), "plain");
        write(root, "Helper.java", "public class Helper {\n    public int count;\n    public static int help() { return 1; }\n}\n");
        String code = "class App {\n  void f() {\n    Helper h = new Helper();\n    h\n  }\n}\n";
        LanguageEditor editor = LanguageEditor.open(write(root, "App.java", code));
        // Both fields and static methods are offered on a variable, in declaration order.
        assertEquals(Arrays.asList("count", "help"), editor.type(code.indexOf("    h\n") + 5, ".").completions());
    }

    @Test
    public void anEnumOffersTheMembersOfTheInterfacesItImplements() throws Exception {
        File root = new File(activity.getCacheDir(), "shapes");
        write(root, "Named.java", "public interface Named {\n    default String label() { return \"\"; }\n}\n");
        write(root, "Shape.java", "public enum Shape implements Named {\n    SQUARE\n}\n");
        String code = "class App {\n  void f(Shape s) {\n    s\n  }\n}\n";
        LanguageEditor editor = LanguageEditor.open(write(root, "App.java", code));
        // Shape declares no methods, so label comes only from the interface Named.
        assertEquals(Collections.singletonList("label"), editor.type(code.indexOf("    s\n") + 5, ".").completions());
    }

    @Test
    public void theIndexFollowsChangedAndRemovedSources() throws Exception {
        File folder = new File(activity.getCacheDir(), "lib");
        File util = write(folder, "Util.java", "package demo;\npublic class Util {\n    int twice() { return 2; }\n}\n");
        JvmCompletionSource.buildIndex(activity, Collections.singletonList(folder));
        write(folder, "Util.java", "package demo;\npublic class Util {\n    int thrice() { return 3; }\n}\n");
        // The modification time is moved two seconds ahead so that buildIndex sees the rewrite as
        // a change even when both writes get the same timestamp.
        util.setLastModified(util.lastModified() + 2000);
        JvmCompletionSource.buildIndex(activity, Collections.singletonList(folder));
        ClassIndex index = new ClassIndex(JvmCompletionSource.indexFile(activity));
        assertEquals("thrice", ((MethodInfo) index.listMembers("demo.Util").get(0)).name);
        index.db.close();
        File moved = new File(folder, "Tool.java");
        // The old path is gone, but Tool.java still declares demo.Util, so the class stays in the
        // index.
        assertTrue(util.renameTo(moved));
        JvmCompletionSource.buildIndex(activity, Collections.singletonList(folder));
        index = new ClassIndex(JvmCompletionSource.indexFile(activity));
        assertTrue(index.containsClass("demo.Util"));  // a class whose file is renamed stays
        index.db.close();
        moved.delete();
        JvmCompletionSource.buildIndex(activity, Collections.singletonList(folder));
        index = new ClassIndex(JvmCompletionSource.indexFile(activity));
        // Once no source declares Util, it is dropped and listing package demo gives nothing.
        assertEquals(Collections.emptyList(), new java.util.ArrayList(index.listMembers("demo")));
        index.db.close();
    }
}
