/*
 * Robolectric tests that drive the app's file window through its real views. Each test builds a
 * temporary folder on disk, starts the app, points the window's navigator at that folder, then
 * finds buttons by their label text in the view tree and clicks them. After every click or
 * preference change the helpers settle the activity, so posted work runs before anything is
 * asserted. Work that finishes off the main thread (archives, search, create, copy) is awaited by
 * polling. Assertions read the on-screen button labels, the latest toast, shared preferences and
 * the files on disk.
 */
package com.daltalin.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.filebrowser.data.FileNodeFactory;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPreferences;

/** The file window the app opens at its start (AppActivity -> FileWindow): its listing, go-to, archives and paste. */
@RunWith(RobolectricTestRunner.class)
public class FileWindowTest {
    /**
     * Used both for string resources and for the shared preferences the app reads; activity is set
     * by open (or directly by a test) and every view helper reads it, so open must run first.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private AppActivity activity;

    /** Starts the app and shows the folder in its file window. */
    private FileWindow open(File folder) throws Exception {
        // A fresh activity is started on every call; the cast assumes the session's top window at
        // start is a FileWindow.
        activity = AppLauncher.start(null);
        FileWindow window = (FileWindow) activity.session.window.top();
        show(window, folder);
        return window;
    }

    private void show(FileWindow window, File folder) throws Exception {
        // The folder is opened as a node, and settling afterwards lets the listing reach the
        // screen before rows or click look for it.
        window.navigator.openNode(FileNodeFactory.toNode(folder));
        AppLauncher.settle(activity);
    }

    /**
     * Writes size zero bytes and sets the modification time in milliseconds, so seconds 3000
     * becomes 3,000,000 ms; size and time feed the sort tests.
     */
    private static File file(File dir, String name, int size, long seconds) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(seconds * 1000);
        return file;
    }

    /** The buttons' labels in screen order, of those in names. */
    private List<String> rows(String... names) {
        // Keeps only labels found in names, in the depth-first order of the view tree, so a name
        // not on screen is simply absent and a label shown twice appears twice.
        List<String> rows = new ArrayList<>();
        for (Button button : buttons(activity.findViewById(android.R.id.content))) {
            if (Arrays.asList(names).contains(button.getText().toString())) {
                rows.add(button.getText().toString());
            }
        }
        return rows;
    }

    /**
     * Pre-order walk: the view itself comes before its children, and for a view that is not a
     * ViewGroup the loop runs zero times.
     */
    private static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    private void click(String label) throws Exception {
        // Keeps the last matching button in tree order, so when a toolbar and a dialog share a
        // label the later one (the dialog's) is clicked.
        Button last = null;
        for (Button button : buttons(activity.findViewById(android.R.id.content))) {
            last = label.contentEquals(button.getText()) ? button : last;
        }
        // Fails with a dump of the screen when no button has the label.
        assertTrue(AppLauncher.screen(activity), last != null);
        AppLauncher.enabled(last).performClick();
        AppLauncher.settle(activity);
    }

    /** Settles until done holds (work off the main thread posts back). */
    private void waitUntil(java.util.function.BooleanSupplier done) throws Exception {
        // At most 100 tries of 50 ms, about five seconds: the sleep gives background threads time,
        // and settle runs what they posted to the main thread.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            AppLauncher.settle(activity);
        }
        // Checked once more after the loop, so a timeout fails with the screen text.
        assertTrue(AppLauncher.screen(activity), done.getAsBoolean());
    }

    /**
     * Returns the first EditText in pre-order, or null; tests use null to tell that a dialog has
     * closed.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheFolderSortedAsThePreferencesSay() throws Exception {
        // Sizes 30, 10, 20 and times 3000, 1000, 2000 are chosen so name, size and time each give
        // a different order.
        File dir = Files.createTempDirectory("list").toFile();
        new File(dir, "sub").mkdir();
        file(dir, "a.txt", 30, 3000);
        file(dir, "B.md", 10, 1000);
        file(dir, "c.csv", 20, 2000);
        file(dir, ".hidden", 1, 4000);
        String[] names = {"sub", "a.txt", "B.md", "c.csv", ".hidden"};
        open(dir);
        // By name, ascending, without case and hidden files; folders always come first.
        assertEquals(Arrays.asList("sub", "a.txt", "B.md", "c.csv"), rows(names));

        SharedPreferences preferences = AppPreferences.sharedPreferences(context);
        // Descending size puts a.txt (30) before c.csv (20) before B.md (10); settling is needed
        // so the listing reacts to the change.
        preferences.edit().putString("com.daltalin.filemanager.pref.sort_by", "size")
                .putString("com.daltalin.filemanager.pref.sort_order", "descending").apply();
        AppLauncher.settle(activity);
        assertEquals(Arrays.asList("sub", "a.txt", "c.csv", "B.md"), rows(names));

        // Ascending time gives B.md (1000), c.csv (2000), a.txt (3000).
        preferences.edit().putString("com.daltalin.filemanager.pref.sort_by", "time")
                .putString("com.daltalin.filemanager.pref.sort_order", "ascending").apply();
        AppLauncher.settle(activity);
        assertEquals(Arrays.asList("sub", "B.md", "c.csv", "a.txt"), rows(names));

        // The order stays ascending from the previous step, so extensions sort as csv, hidden, md,
        // txt.
        preferences.edit().putString("com.daltalin.filemanager.pref.sort_by", "type")
                .putBoolean("com.daltalin.filemanager.pref.show_hidden_files", true).apply();
        AppLauncher.settle(activity);
        // By extension (".hidden" has "hidden"), with the hidden file shown.
        assertEquals(Arrays.asList("sub", "c.csv", ".hidden", "B.md", "a.txt"), rows(names));
    }

    @Test
    public void goToRefusesAnEmptyPathAndAFileThenOpensAFolder() throws Exception {
        File dir = Files.createTempDirectory("goto").toFile();
        File plain = file(dir, "plain.txt", 1, 1000);
        File target = new File(dir, "target");
        target.mkdir();
        file(target, "inside.txt", 1, 1000);
        FileWindow window = open(dir);
        // Opens the dialog with the text field; content is read after it is shown.
        click(context.getString(2131886850));
        View content = activity.findViewById(android.R.id.content);
        // Confirming with the field still empty must be refused with that toast.
        click(context.getString(2131886855));
        assertEquals(context.getString(2131886309), ShadowToast.getTextOfLatestToast());

        // A path to a plain file is the second refused case.
        field(content).setText(plain.getPath());
        AppLauncher.settle(activity);
        click(context.getString(2131886855));
        assertEquals(context.getString(2131886325), ShadowToast.getTextOfLatestToast());
        // Refused paths leave the dialog open and the folder shown.
        assertTrue(field(content) != null);
        // The navigator still shows the starting folder after both refusals.
        assertEquals(dir.getAbsolutePath(), window.navigator.getNode().getPath());

        field(content).setText(target.getPath());
        AppLauncher.settle(activity);
        click(context.getString(2131886855));
        // The absolute path is expected even though the typed path came from a temp directory as
        // given.
        assertEquals(target.getAbsolutePath(), window.navigator.getNode().getPath());
        // plain.txt, listed in the old folder, must no longer be shown.
        assertEquals(Arrays.asList("inside.txt"), rows("inside.txt", "plain.txt"));
        assertTrue(field(content) == null);
        // Only the accepted path is stored under the go-to key.
        assertEquals(target.getPath(), AppPreferences.sharedPreferences(context)
                .getString("com.daltalin.util.filemanager.key.goto", null));
    }

    @Test
    public void opensAZipAsAFolderOfItsEntries() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
        // No explicit folder entries are written: d exists through d/f.txt and d/e/deep.txt, and
        // d/e only through the deeper entry; each entry's content is its own name.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "pack.zip")))) {
            for (String name : new String[]{"top.txt", "d/e/deep.txt", "d/f.txt"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
                zip.closeEntry();
            }
        }
        FileWindow window = open(dir);
        click("pack.zip");
        // The archive opens as a folder: its folders (also one only named by a deeper entry) first, then its files.
        waitUntil(() -> window.navigator.getNode() instanceof app.filebrowser.archive.ArchiveNode);
        // The filter names entries of every level, so the result also shows that deeper entries
        // are not listed here.
        assertEquals(Arrays.asList("d", "top.txt"), rows("d", "e", "top.txt", "deep.txt", "f.txt"));
        click("d");
        assertEquals(Arrays.asList("e", "f.txt"), rows("d", "e", "top.txt", "deep.txt", "f.txt"));
        click("e");
        // The parent folder's button, then the rows.
        assertEquals(Arrays.asList("d", "deep.txt"), rows("d", "e", "top.txt", "deep.txt", "f.txt"));
        // Up again by the parent folder's button, to a folder in the archive and to the archive itself.
        click("d");
        assertEquals(Arrays.asList("e", "f.txt"), rows("d", "e", "top.txt", "deep.txt", "f.txt"));
        // At the archive's first level the parent button carries the archive's name.
        click("pack.zip");
        assertEquals(Arrays.asList("d", "top.txt"), rows("d", "e", "top.txt", "deep.txt", "f.txt"));
    }

    @Test
    public void aFileInAZipOpensInTheEditorAndABrokenZipShowsItsError() throws Exception {
        File dir = Files.createTempDirectory("open").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "pack.zip")))) {
            zip.putNextEntry(new ZipEntry("top.txt"));
            zip.write("zip top text".getBytes());
            zip.closeEntry();
        }
        // A file with a zip name but plain text content, so opening it as an archive must fail.
        Files.write(new File(dir, "broken.zip").toPath(), "not a zip".getBytes());
        FileWindow window = open(dir);
        click("broken.zip");
        // The error toast arrives after background work, hence the wait.
        waitUntil(() -> context.getString(com.daltalin.app.R.string.error).equals(ShadowToast.getTextOfLatestToast()));
        // A failed open leaves the navigator on the folder.
        assertEquals(dir.getAbsolutePath(), window.navigator.getNode().getPath());

        click("pack.zip");
        waitUntil(() -> window.navigator.getNode() instanceof app.filebrowser.archive.ArchiveNode);
        click("top.txt");
        // Copied to the cache, then opened.
        waitUntil(() -> AppLauncher.screen(activity).contains("zip top text"));
        assertTrue(activity.session.window.top() instanceof com.daltalin.editor.EditorWindow);
        // The editor's URI keeps the entry's name at its end.
        assertTrue(((com.daltalin.editor.EditorWindow) activity.session.window.top()).getFileUri().getPath().endsWith("top.txt"));
    }

    @Test
    public void searchListsTheMatchingFilesAndATapOpensOne() throws Exception {
        File dir = Files.createTempDirectory("search").toFile();
        new File(dir, "docs").mkdir();
        Files.write(new File(dir, "docs/notes.txt").toPath(), "found notes".getBytes());
        file(dir, "other.md", 1, 1000);
        open(dir);
        // The toolbar's button opens the dialog whose field takes the query.
        click(context.getString(2131886846));
        field(activity.findViewById(android.R.id.content)).setText("notes");
        // The dialog's Search button comes after the toolbar's.
        click(context.getString(2131886846));
        // docs and other.md must be absent: only the file whose name has the query is listed, not
        // the folder holding it.
        waitUntil(() -> rows("docs", "notes.txt", "other.md").equals(Arrays.asList("notes.txt")));
        click("notes.txt");
        // The text written into notes.txt must reach the screen, proving the editor loaded that
        // file.
        waitUntil(() -> AppLauncher.screen(activity).contains("found notes"));
        assertTrue(activity.session.window.top() instanceof com.daltalin.editor.EditorWindow);
    }

    @Test
    public void theIconsViewLaysTheRowsOutAsAGrid() throws Exception {
        File dir = Files.createTempDirectory("icons").toFile();
        for (String name : new String[]{"a.txt", "b.txt", "c.txt", "d.txt"}) {
            file(dir, name, 1, 1000);
        }
        open(dir);
        // Two clicks switch the listing to the icons view.
        click(context.getString(2131886848));
        click(context.getString(2131886642));
        // Three cells to a row: a, b and c share one, d starts the next.
        View first = cellRow("a.txt");
        assertTrue(first instanceof LinearLayout && ((LinearLayout) first).getOrientation() == LinearLayout.HORIZONTAL);
        assertTrue(first == cellRow("b.txt") && first == cellRow("c.txt"));
        assertTrue(first != cellRow("d.txt"));
    }

    /** The view holding the row of the button named name. */
    private View cellRow(String name) {
        for (Button button : buttons(activity.findViewById(android.R.id.content))) {
            if (name.contentEquals(button.getText())) {
                // A button's parent is its cell and the cell's parent its row, so buttons in one
                // row return the same view.
                return (View) button.getParent().getParent();
            }
        }
        // Fails with the screen text when no button has that name.
        throw new AssertionError(AppLauncher.screen(activity));
    }

    @Test
    public void anEmptyOrImpossibleNameIsRefusedWithItsMessage() throws Exception {
        File dir = Files.createTempDirectory("create").toFile();
        open(dir);
        // These two clicks open the dialog for a new file.
        click(context.getString(2131886860));
        click(context.getString(com.daltalin.app.R.string.fm_new_file));
        click(context.getString(2131886855));
        // An empty name is refused before anything is written, as the empty folder shows.
        assertEquals(context.getString(2131886307), ShadowToast.getTextOfLatestToast());
        assertEquals(0, dir.list().length);
        EditText name = field(activity.findViewById(android.R.id.content));
        // A 300-character name gets past the empty check, so the failure comes from the create
        // attempt itself and is reported after background work.
        name.setText("L".repeat(300));
        click(context.getString(2131886855));
        waitUntil(() -> context.getString(com.daltalin.app.R.string.error_create_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, dir.list().length);
    }

    @Test
    public void removingABookmarkLeavesTheNextOneShown() throws Exception {
        File first = Files.createTempDirectory("first").toFile();
        File second = Files.createTempDirectory("second").toFile();
        FileWindow window = open(first);
        // The same two clicks, repeated after showing the second folder, store the shown folder as
        // a bookmark, in the order added.
        click(context.getString(2131886849));
        click(context.getString(2131886856));
        show(window, second);
        click(context.getString(2131886849));
        click(context.getString(2131886856));
        assertEquals(Arrays.asList(first, second), AppPreferences.bookmarks(AppPreferences.sharedPreferences(context)));
        click(context.getString(2131886849));
        // Clicks the first matching button rather than the last as click does, so the first
        // bookmark's row is the one acted on.
        for (Button button : buttons(activity.findViewById(android.R.id.content))) {
            if (context.getString(2131886845).contentEquals(button.getText())) {
                AppLauncher.enabled(button).performClick();
                break;
            }
        }
        AppLauncher.settle(activity);
        assertEquals(Arrays.asList(second), AppPreferences.bookmarks(AppPreferences.sharedPreferences(context)));
        // The remaining bookmark is still listed after the other is removed.
        assertEquals(Arrays.asList(second.getPath()), rows(first.getPath(), second.getPath()));
    }

    @Test
    public void aFolderIsBookmarkedOnce() throws Exception {
        File dir = Files.createTempDirectory("once").toFile();
        open(dir);
        // The add sequence runs twice on the same folder, and the stored list must still hold it
        // only once.
        for (int i = 0; i < 2; i++) {
            click(context.getString(2131886849));
            click(context.getString(2131886856));
        }
        assertEquals(Arrays.asList(dir), AppPreferences.bookmarks(AppPreferences.sharedPreferences(context)));
    }

    @Test
    public void backAndForwardListTheFolderAsItIsOnDisk() throws Exception {
        File dir = Files.createTempDirectory("back").toFile();
        File sub = new File(dir, "sub");
        sub.mkdir();
        file(dir, "gone.txt", 1, 1000);
        open(dir);
        // Leaves dir before it is changed, so going back cannot reuse a listing read before the
        // change.
        click("sub");
        // Changed while another folder is shown.
        new File(dir, "gone.txt").delete();
        file(dir, "made.txt", 1, 1000);
        click(context.getString(2131886116));
        // gone.txt must be gone and made.txt shown, so the back step reads the folder again.
        assertEquals(Arrays.asList("made.txt"), rows("gone.txt", "made.txt"));
        file(sub, "later.txt", 1, 1000);
        // Forward returns to sub, which must also show the file made after leaving it.
        click(context.getString(2131886841));
        assertEquals(Arrays.asList("later.txt"), rows("later.txt"));
    }

    @Test
    public void aCopyShowsItsProgressThenThePastedFilesWithoutRefresh() throws Exception {
        File source = Files.createTempDirectory("from").toFile();
        file(source, "one.txt", 5, 1000);
        // A pipe holds the copy until it is written to.
        File pipe = new File(source, "pipe");
        // Needs the mkfifo command on the host; exit code 0 means the pipe was made.
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
        File target = Files.createTempDirectory("to").toFile();
        FileWindow window = open(source);
        // Select, then the copy action, then the target folder, then paste.
        click(context.getString(2131886843));
        click(context.getString(2131886852));
        show(window, target);
        click(context.getString(2131886854));
        // The count has the pipe or not (a walk of the files counts only plain files and folders); the bytes are
        // one.txt's, copied or not yet (the pipe is no plain file, and is read only when written to).
        List<String> progress = new ArrayList<>();
        // Builds every progress text allowed: count 1 or 2, done 0 to count, and 0 or 5 bytes of
        // 5, giving 5 entry texts times 2 byte texts, 10 in all.
        for (int count = 1; count <= 2; count++) {
            for (int done = 0; done <= count; done++) {
                String entries = context.getString(com.daltalin.app.R.string.fm_progress, context.getString(2131886852), done, count);
                for (String bytes : new String[]{"0 B", "5 B"}) {
                    progress.add(context.getString(com.daltalin.app.R.string.fm_progress_size, entries, bytes, "5 B"));
                }
            }
        }
        waitUntil(() -> texts().stream().anyMatch(progress::contains));
        // Writing to the pipe lets the blocked copy read it and finish.
        try (FileOutputStream out = new FileOutputStream(pipe)) {
            out.write("piped".getBytes());
        }
        // Both files must show in the target without a manual refresh, and no progress text may
        // remain.
        waitUntil(() -> rows("one.txt", "pipe").size() == 2 && texts().stream().noneMatch(progress::contains));
        assertEquals("piped", new String(Files.readAllBytes(new File(target, "pipe").toPath())));
    }

    /** The texts of the text views on screen. */
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        // The screen dump is split into lines and trimmed, so each one can be compared whole with
        // a progress text.
        for (String line : AppLauncher.screen(activity).split("\n")) {
            texts.add(line.trim());
        }
        return texts;
    }

    @Test
    public void pasteCopiesTheSelectedFilesIntoAFolderReachedByGoingUp() throws Exception {
        File base = Files.createTempDirectory("paste").toFile();
        File source = new File(base, "from");
        new File(source, "dir").mkdirs();
        file(source, "one.txt", 5, 1000);
        file(new File(source, "dir"), "two.txt", 7, 1000);
        File target = new File(base, "to");
        target.mkdir();
        open(source);
        click(context.getString(2131886843));
        click(context.getString(2131886852));
        // While pasting, the parent folder's button and the rows still browse.
        click(base.getName());
        click("to");
        click(context.getString(2131886854));
        // The success toast is posted when the copy ends.
        waitUntil(() -> context.getString(2131886525).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, new File(target, "one.txt").length());
        assertEquals(7, new File(target, "dir/two.txt").length());
        // The source file is still there, so paste copied rather than moved.
        assertTrue(new File(source, "dir/two.txt").exists());
        // Paste mode ends: the bar of the normal mode is back.
        assertFalse(rows(context.getString(2131886843)).isEmpty());
    }

    @Test
    public void aFileHandedToAnotherAppGoesAsAContentUriThatAppCanRead() throws Exception {
        // Starts the app without opening any folder; only the two hand-offs below are tested.
        activity = AppLauncher.start(null);
        File file = Files.createTempFile("handed", ".apk").toFile();
        // The content is checked after the hand-off to prove the receiving side reads the same
        // bytes.
        Files.write(file.toPath(), "PK".getBytes());
        // Two hand-offs of the same file, each expected to start one activity, which the loop
        // checks in turn.
        new app.ui.menu.FileOpenLambda(activity, 1, file).d();
        activity.session.installApk(file);
        for (int i = 0; i < 2; i++) {
            // Each call takes the next intent in the order the activities were started.
            android.content.Intent intent = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals("content", intent.getData().getScheme());
            // Without the read grant flag the other app could not open the content URI.
            assertTrue((intent.getFlags() & android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Reading through the content resolver must give back the file's bytes.
            try (java.io.InputStream in = context.getContentResolver().openInputStream(intent.getData())) {
                assertEquals("PK", new String(in.readAllBytes()));
            }
        }
    }
}
