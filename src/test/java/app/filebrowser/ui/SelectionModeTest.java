/*
 * Checks, for each selection mode, what clicks and check-box ticks do to three things: a
 * SearchController's selection, the opened list and the current folder. The controller is built
 * over one temporary folder holding two one-byte files and a subfolder. The folder is made once
 * per test instance and reused when browser is called again. Row clicks go through
 * DialogActionRunner, which opens an entry into opened, enters a folder, or toggles selection;
 * ticks go through NodeSelectionHandler. Selections are compared as sets of paths, so their order
 * does not matter.
 */
package app.filebrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.filebrowser.data.FileNodeFactory;
import app.navigation.NavigatorState;
import app.selection.BaseSelectionMode;
import app.ui.menu.DialogActionRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a click on a row (DialogActionRunner kind 4) or on its check box (NodeSelectionHandler kind 1) selects. */
@RunWith(RobolectricTestRunner.class)
public class SelectionModeTest {
    /**
     * Entries a row click opened instead of selecting; shared by every controller built in one
     * test.
     */
    private final List<Object> opened = new ArrayList<>();
    private File dir;
    private FileEntry a;
    private FileEntry b;
    private FileEntry sub;

    private SearchController browser(BaseSelectionMode mode) throws Exception {
        // The folder is created only on the first call, so a second controller in the same test
        // lists the same entries.
        if (dir == null) {
            dir = Files.createTempDirectory("select").toFile();
            Files.write(new File(dir, "a.txt").toPath(), new byte[1]);
            Files.write(new File(dir, "b.txt").toPath(), new byte[1]);
            new File(dir, "sub").mkdir();
        }
        SearchController state = new SearchController(mode, FileNodeFactory.toNode(dir), node -> S6.j_2.a);
        // Each call re-reads the children and rebinds a, b and sub to the new controller's
        // entries. A name that doesn't match keeps the field's earlier value.
        for (FileEntry node : NavigatorState.childrenOf(state.getNode())) {
            a = node.getName().equals("a.txt") ? node : a;
            b = node.getName().equals("b.txt") ? node : b;
            sub = node.getName().equals("sub") ? node : sub;
        }
        return state;
    }

    /** A click on the row, as FileListRow builds it. */
    private void click(SearchController state, FileEntry node) {
        // Kind 4 makes the runner behave as a row click, and opened::add records whatever it
        // opens.
        new DialogActionRunner(state, node, (g7.c_2) opened::add, R.r_2.N(null, null), 4).invoke();
    }

    private static void check(SearchController state, FileEntry node, boolean checked) {
        new NodeSelectionHandler(node, state).n(checked);
    }

    private static Set<String> selected(SearchController state) {
        return new HashSet<>(state.getSelection());
    }

    private Set<String> paths(FileEntry... nodes) {
        Set<String> paths = new HashSet<>();
        for (FileEntry node : nodes) {
            paths.add(node.getPath());
        }
        return paths;
    }

    @Test
    public void normalModeOpensOnClickAndSelectsAnyKindByCheckBox() throws Exception {
        SearchController state = browser(NormalMode.INSTANCE);
        click(state, a);
        assertEquals(List.of(a), opened);
        assertTrue(selected(state).isEmpty());
        check(state, sub, true);
        check(state, a, true);
        assertEquals(paths(sub, a), selected(state));
        // The first ticked box switches the controller into selection mode.
        assertEquals(ViewMode.SELECTION_MODE, state.getMode());
        check(state, sub, false);
        assertEquals(paths(a), selected(state));
        // The scope computes select-all from the listed children and the current selection, and
        // the result is written back. In normal mode it takes every kind, the folder included.
        state.selection.setValue(state.scope.selectAll(NavigatorState.childrenOf(state.getNode()), state.getSelection()));
        assertEquals(paths(a, b, sub), selected(state));
        // While pasting, the check box changes nothing.
        state.clearSelection();
        // A CopyOperation on the clipboard puts the controller in paste state. The selection was
        // cleared first so that any effect of the tick would show.
        state.clipboard.setValue(new CopyOperation(new ArrayList<>(List.of(a))));
        check(state, b, true);
        assertTrue(selected(state).isEmpty());
        // A folder's row opens it.
        click(state, sub);
        assertEquals(sub.getPath(), state.getNode().getPath());
    }

    @Test
    public void singleFileModeKeepsOneFileOfItsKind() throws Exception {
        SearchController state = browser(new SelectSingleFileMode(FileKind.FILE));
        click(state, a);
        // Clicking a second file replaces the first rather than adding to it, and nothing is
        // opened.
        click(state, b);
        assertEquals(paths(b), selected(state));
        assertTrue(opened.isEmpty());
        // Clicking the selected file again deselects it, leaving the selection empty.
        click(state, b);
        assertTrue(selected(state).isEmpty());
        check(state, sub, true);
        assertTrue(selected(state).isEmpty());
        // Select-all in single-file mode keeps one file of the mode's kind: from sub, b, a the
        // folder is skipped and b is kept.
        state.selection.setValue(state.scope.selectAll(List.of(sub, b, a), state.getSelection()));
        assertEquals(paths(b), selected(state));

        SearchController folders = browser(new SelectSingleFileMode(FileKind.DIR));
        // In folder mode the file's tick is ignored, so only sub is selected.
        check(folders, a, true);
        check(folders, sub, true);
        assertEquals(paths(sub), selected(folders));
        // A file that the mode doesn't take is opened, not selected.
        click(folders, a);
        assertEquals(List.of(a), opened);
        assertEquals(paths(sub), selected(folders));
    }

    @Test
    public void multipleFilesModeAddsFilesOnly() throws Exception {
        SearchController state = browser(new SelectMultipleFilesMode());
        click(state, a);
        click(state, b);
        // A folder's tick is ignored in this mode, so only the two clicked files are selected.
        check(state, sub, true);
        assertEquals(paths(a, b), selected(state));
        // A second click on a selected file removes just that file.
        click(state, a);
        assertEquals(paths(b), selected(state));
        state.clearSelection();
        // Select-all keeps the two files and skips the folder.
        state.selection.setValue(state.scope.selectAll(NavigatorState.childrenOf(state.getNode()), state.getSelection()));
        assertEquals(paths(a, b), selected(state));
        // A folder's row still navigates into it.
        click(state, sub);
        assertEquals(sub.getPath(), state.getNode().getPath());
    }
}
