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
    private final Context context = RuntimeEnvironment.getApplication();
    private AppActivity activity;

    /** Starts the app and shows the folder in its file window. */
    private FileWindow open(File folder) throws Exception {
        activity = AppLauncher.start(null);
        FileWindow window = (FileWindow) activity.session.window.top();
        window.navigator.openNode(FileNodeFactory.toNode(folder));
        AppLauncher.settle(activity);
        return window;
    }

    private static File file(File dir, String name, int size, long seconds) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(seconds * 1000);
        return file;
    }

    /** The buttons' labels in screen order, of those in names. */
    private List<String> rows(String... names) {
        List<String> rows = new ArrayList<>();
        for (Button button : buttons(activity.findViewById(android.R.id.content))) {
            if (Arrays.asList(names).contains(button.getText().toString())) {
                rows.add(button.getText().toString());
            }
        }
        return rows;
    }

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
        Button last = null;
        for (Button button : buttons(activity.findViewById(android.R.id.content))) {
            last = label.contentEquals(button.getText()) ? button : last;
        }
        assertTrue(AppLauncher.screen(activity), last != null);
        last.performClick();
        AppLauncher.settle(activity);
    }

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
        preferences.edit().putString("com.daltalin.filemanager.pref.sort_by", "size")
                .putString("com.daltalin.filemanager.pref.sort_order", "descending").apply();
        AppLauncher.settle(activity);
        assertEquals(Arrays.asList("sub", "a.txt", "c.csv", "B.md"), rows(names));

        preferences.edit().putString("com.daltalin.filemanager.pref.sort_by", "time")
                .putString("com.daltalin.filemanager.pref.sort_order", "ascending").apply();
        AppLauncher.settle(activity);
        assertEquals(Arrays.asList("sub", "B.md", "c.csv", "a.txt"), rows(names));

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
        click(context.getString(2131886850));
        View content = activity.findViewById(android.R.id.content);
        click(context.getString(2131886855));
        assertEquals(context.getString(2131886309), ShadowToast.getTextOfLatestToast());

        field(content).setText(plain.getPath());
        AppLauncher.settle(activity);
        click(context.getString(2131886855));
        assertEquals(context.getString(2131886325), ShadowToast.getTextOfLatestToast());
        // Refused paths leave the dialog open and the folder shown.
        assertTrue(field(content) != null);
        assertEquals(dir.getAbsolutePath(), window.navigator.getNode().getPath());

        field(content).setText(target.getPath());
        AppLauncher.settle(activity);
        click(context.getString(2131886855));
        assertEquals(target.getAbsolutePath(), window.navigator.getNode().getPath());
        assertEquals(Arrays.asList("inside.txt"), rows("inside.txt", "plain.txt"));
        assertTrue(field(content) == null);
        assertEquals(target.getPath(), AppPreferences.sharedPreferences(context)
                .getString("com.daltalin.util.filemanager.key.goto", null));
    }

    @Test
    public void opensAZipAsAFolderOfItsEntries() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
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
        assertTrue(window.navigator.getNode() instanceof app.filebrowser.archive.ArchiveNode);
        assertEquals(Arrays.asList("d", "top.txt"), rows("d", "e", "top.txt", "deep.txt", "f.txt"));
        click("d");
        assertEquals(Arrays.asList("e", "f.txt"), rows("d", "e", "top.txt", "deep.txt", "f.txt"));
        click("e");
        assertEquals(Arrays.asList("deep.txt"), rows("d", "e", "top.txt", "deep.txt", "f.txt"));
    }

    @Test
    public void pasteCopiesTheSelectedFilesIntoTheShownFolder() throws Exception {
        File source = Files.createTempDirectory("from").toFile();
        file(source, "one.txt", 5, 1000);
        new File(source, "dir").mkdir();
        file(new File(source, "dir"), "two.txt", 7, 1000);
        File target = Files.createTempDirectory("to").toFile();
        FileWindow window = open(source);
        click(context.getString(2131886843));
        click(context.getString(2131886852));
        window.navigator.openNode(FileNodeFactory.toNode(target));
        AppLauncher.settle(activity);
        click(context.getString(2131886854));
        File copied = new File(target, "dir/two.txt");
        for (int i = 0; i < 50 && !context.getString(2131886525).equals(ShadowToast.getTextOfLatestToast()); i++) {
            AppLauncher.settle(activity);
        }
        assertEquals(context.getString(2131886525), ShadowToast.getTextOfLatestToast());
        assertEquals(5, new File(target, "one.txt").length());
        assertEquals(7, copied.length());
        assertTrue(new File(source, "dir/two.txt").exists());
        // Paste mode ends: the bar of the normal mode is back.
        assertFalse(rows(context.getString(2131886843)).isEmpty());
    }
}
