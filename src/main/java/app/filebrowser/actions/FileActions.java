/*
 * Toolbar and menu content of the file browser. TopBar, BottomBar, SideBar and OverflowMenu all
 * draw the same row through bar, which reads the controller's mode and its selected nodes and lays
 * out one button per action that applies. An action either acts at once, through a
 * StateUpdateAction or FileActionHandler of a given kind, or reads a flag and, while it is set,
 * draws its dialog in place with the shared dialog helper. Remembered booleans keep the bookmarks,
 * storages, display mode and create panels open. Each action composable ends with restart, which
 * hands the returned scope a ToolbarActionWrapper carrying that action's own kind number.
 */
package app.filebrowser.actions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import app.dialogs.FileManagerActions;
import app.filebrowser.data.FileNodeFactory;
import app.filebrowser.mode.BrowserMode;
import app.filebrowser.ui.BookmarkListContent;
import app.filebrowser.ui.CopyOperation;
import app.filebrowser.ui.FileActionHandler;
import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.FileOperation;
import app.filebrowser.ui.LocalFileNode;
import app.filebrowser.ui.PathCallback;
import app.filebrowser.ui.SearchController;
import app.filebrowser.ui.StateUpdateAction;
import app.filebrowser.ui.ToolbarActionHandler;
import app.filebrowser.ui.ToolbarActionWrapper;
import app.filebrowser.ui.ViewMode;
import app.navigation.NavigatorState;
import app.operations.OperationType;
import app.ui.menu.DialogActionRunner;
import app.ui.menu.FlagSetter;
import app.ui.menu.GrammarLoader;
import app.ui.menu.StateBox;
import filebrowser.HomeLocationSpec;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import locations.HomeLocationSource;
import prefs.AppPreferences;

/**
 * The file browser's actions (toolbar composables) and the selected nodes they act on. The bars show the actions of
 * the browser's mode: browsing (back, forward, refresh, search, go to, sorting, view, bookmarks, storages, new folder
 * or file, select all), selecting (open or rename one, delete, copy, move, select all) and pasting (the browsing ones
 * and paste here); the mode's close action is the top bar's navigation icon (ScreenRenderer kind 9). The dialogs they open are kept in the browser's flags: rename isReplacing, delete the nodes in cache,
 * display options isLoading (shown by the browser), search isDirty, go to isBusy.
 */
public final class FileActions {
    private FileActions() {
    }

    /** The nodes of the current listing (and of the search results and open tree folders) that are selected. */
    public static ArrayList selectedNodes(SearchController state) {
        // Gathers every entry that can be on screen, in order: the current folder's children, then
        // the search results, then the children of each expanded tree folder.
        NavigatorState navigator = state.controller.navigator;
        kotlinx.collections.immutable.ImmutableSet selection = state.getSelection();
        ArrayList<FileEntry> shown = new ArrayList<>(navigator.current().children.getValue());
        shown.addAll(navigator.getSearchResults());
        for (NavigatorState.Entry entry : navigator.expanded.getValue().values()) {
            shown.addAll(entry.children.getValue());
        }
        ArrayList<FileEntry> nodes = new ArrayList<>();
        // A node is kept when its path is in the selection and no equal node is already kept. A
        // file shown both in the listing and in an expanded folder therefore appears once, and an
        // empty selection gives an empty list.
        for (FileEntry node : shown) {
            if (selection.contains(node.getPath()) && !nodes.contains(node)) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    public static void TopBar(SearchController state, R.q_2 composer, int changed) {
        composer.W(-2103390133);
        bar(state, composer);
        R.m0_2 scope = composer.v();
        if (scope != null) {
            // The three bars differ only in their key and in the ToolbarActionHandler kind they
            // leave on the scope: 0 for the top bar, 1 for the bottom bar and 2 for the side bar.
            scope.d = new ToolbarActionHandler(state, changed, 0);
        }
    }

    public static void BottomBar(SearchController state, R.q_2 composer, int changed) {
        composer.W(1290327361);
        bar(state, composer);
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ToolbarActionHandler(state, changed, 1);
        }
    }

    public static void SideBar(SearchController state, R.q_2 composer, int changed) {
        composer.W(-1406426251);
        bar(state, composer);
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ToolbarActionHandler(state, changed, 2);
        }
    }

    /** The browser's overflow menu: the actions of its mode. */
    public static void OverflowMenu(StateBox box, SearchController state, R.q_2 composer, int changed) {
        // Unlike the bars, the menu sets no ToolbarActionHandler on a scope and closes its group
        // with t(false).
        composer.V(-1469870349);
        bar(state, composer);
        composer.t(false);
    }

    private static void bar(SearchController state, R.q_2 composer) {
        // A fresh StateBox is made on each call and handed to every action drawn in this row.
        StateBox box = new StateBox(null);
        // Each startNode here must be matched by the endNode at the end of bar; a missing one
        // would leave the later content nested inside this row.
        LinearLayout row = composer.linear(LinearLayout.HORIZONTAL);
        composer.startNode(row);
        ViewMode mode = state.getMode();
        if (mode == ViewMode.SELECTION_MODE) {
            ArrayList selected = selectedNodes(state);
            // The open action appears only when exactly one node is selected and it is a local
            // file. FileActionHandler kind 0 gets that node.
            if (selected.size() == 1 && selected.get(0) instanceof LocalFileNode) {
                button(composer, 2131886190, new FileActionHandler(state, (FileEntry) selected.get(0), 0));
            }
            // Passes the selection already computed, so the listing is scanned once for both open
            // and rename.
            rename(box, state, selected, composer, 0);
            Delete(box, state, composer, 0);
            // StateUpdateAction kinds 9 and 10 are the copy and move buttons, in the order the
            // class comment lists them.
            button(composer, 2131886852, new StateUpdateAction(state, 9));
            button(composer, 2131886853, new StateUpdateAction(state, 10));
            SelectAll(box, state, composer, 0);
        } else {
            // While pasting the browsing actions stay, so the files can be pasted into another folder.
            Back(box, state, composer, 0);
            Forward(box, state, composer, 0);
            Refresh(box, state, composer, 0);
            Search(box, state, composer, 0);
            GoTo(box, state, composer, 0);
            Sorting(box, state, composer, 0);
            DisplayMode(box, state, composer, 0);
            Bookmarks(box, state, composer, 0);
            Storages(box, state, composer, 0);
            // Paste mode adds paste in place of create and select all. The paste lambda takes the
            // composer's context only when clicked.
            if (mode == ViewMode.PASTE_MODE) {
                button(composer, 2131886854, () -> {
                    paste(state, composer.getContext());
                    return S6.j_2.a;
                });
            } else {
                create(state, composer);
                SelectAll(box, state, composer, 0);
            }
        }
        composer.endNode();
    }

    /** Rename of the one selected node: a dialog with its name; DialogActionRunner kind 2 checks and renames. */
    public static void Rename(StateBox box, SearchController state, R.q_2 composer, int changed) {
        rename(box, state, selectedNodes(state), composer, changed);
    }

    private static void rename(StateBox box, SearchController state, ArrayList nodes, R.q_2 composer, int changed) {
        composer.W(-1785426001);
        // Neither the button nor the dialog is drawn unless exactly one node is selected and it is
        // a local file. restart below still runs in every case.
        if (nodes.size() == 1 && nodes.get(0) instanceof LocalFileNode) {
            button(composer, 2131886851, new StateUpdateAction(state, 3));
            if ((Boolean) state.isReplacing.getValue()) {
                File file = ((LocalFileNode) nodes.get(0)).getFile();
                // The field starts out with the file's current name, and each keystroke writes
                // into this remembered holder.
                R.X_2 name = remember(composer, new N0.u_2(file.getName()));
                FileEntry node = (FileEntry) nodes.get(0);
                // Closing the dialog runs StateUpdateAction 13, then 20, then FileActionHandler
                // kind 1 on the node, in that order.
                g7.a_2 dismiss = () -> {
                    new StateUpdateAction(state, 13).d();
                    new StateUpdateAction(state, 20).d();
                    new FileActionHandler(state, node, 1).d();
                    return S6.j_2.a;
                };
                Context context = composer.getContext();
                dialog(composer, context.getString(2131886851), () -> {
                    // The field is single-line (the two 1 arguments) and writes each new value
                    // back into name, which DialogActionRunner kind 2 reads on confirm.
                    P.H1_2.a(name.getValue(), (g7.c_2) value -> {
                        name.setValue(value);
                        return S6.j_2.a;
                    }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1,
                            null, null, null, composer, 0, 0, 0);
                }, new DialogActionRunner(context, file, dismiss, name, 2), dismiss);
            }
        }
        restart(composer, box, state, changed, 0);
    }

    /** The bookmarked folders: each opens its folder; the current folder can be added. */
    public static void Bookmarks(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(592802353);
        R.X_2 open = remember(composer, Boolean.FALSE);
        // FlagSetter kind 0 is the button's handler, and the list is given FlagSetter kind 1 on
        // the same flag.
        button(composer, 2131886849, new FlagSetter(open, 0));
        if ((Boolean) open.getValue()) {
            Context context = composer.getContext();
            SharedPreferences preferences = AppPreferences.sharedPreferences(context);
            // Bookmarks are read from the preferences again on every composition while the panel
            // is open, so additions show up without extra state.
            List<File> bookmarks = AppPreferences.bookmarks(preferences);
            kotlin.jvm.functions.Function1 onSelect = folder -> {
                state.openNode(FileNodeFactory.toNode((File) folder));
                return kotlin.Unit.INSTANCE;
            };
            e6.v0_2.n(null, null, null, false, null, null, null, false,
                    new BookmarkListContent(bookmarks, onSelect, new FlagSetter(open, 1), context, preferences), composer, 6, 252);
            FileEntry current = state.getNode();
            // Adding the current folder is offered only for a local folder. GrammarLoader gets its
            // path, and then the panel closes.
            if (current instanceof LocalFileNode) {
                button(composer, 2131886856, () -> {
                    new GrammarLoader(context, ((LocalFileNode) current).getFile().getPath()).d();
                    open.setValue(Boolean.FALSE);
                    return S6.j_2.a;
                });
            }
        }
        restart(composer, box, state, changed, 1);
    }

    public static void Refresh(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(-1262960017);
        button(composer, 2131886842, new StateUpdateAction(state, 1));
        restart(composer, box, state, changed, 2);
    }

    /** Selects every selectable node shown (as the browser's selection mode allows). */
    public static void SelectAll(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(1436209645);
        button(composer, 2131886843, () -> {
            NavigatorState navigator = state.controller.navigator;
            // In search mode only the search results are selectable; otherwise only the current
            // folder's children are, and expanded tree folders are not included.
            List<FileEntry> shown = state.getMode() == ViewMode.SEARCH_MODE ? navigator.getSearchResults()
                    : navigator.current().children.getValue();
            // The whole selection is replaced by what scope.selectAll returns from the shown list
            // and the old selection.
            state.selection.setValue(state.scope.selectAll(shown, state.getSelection()));
            return S6.j_2.a;
        });
        restart(composer, box, state, changed, 3);
    }

    /** The home locations (storages): each opens its folder. */
    public static void Storages(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(-1604985261);
        R.X_2 open = remember(composer, Boolean.FALSE);
        // The locations are fetched on every composition, even while the panel is closed.
        List<HomeLocationSpec> locations = HomeLocationSource.homeLocations(composer);
        button(composer, 2131886844, new FlagSetter(open, 0));
        if ((Boolean) open.getValue()) {
            for (HomeLocationSpec location : locations) {
                // Each location button closes the panel before opening the location's path as a
                // node.
                P.s0_2.button(composer, location.label, (g7.a_2) () -> {
                    open.setValue(Boolean.FALSE);
                    state.openNode(FileNodeFactory.toNode(location.path));
                    return S6.j_2.a;
                }, null);
            }
        }
        restart(composer, box, state, changed, 4);
    }

    /** Delete of the selected nodes, after a dialog that lists them; DialogActionRunner kind 1 starts it. */
    public static void Delete(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(-1219389393);
        button(composer, 2131886845, new StateUpdateAction(state, 2));
        // The dialog stays up as long as the cache holds nodes. Only local file nodes give files
        // and names; any other nodes are left out of both.
        if (!state.cache.isEmpty()) {
            ArrayList<File> files = new ArrayList<>();
            StringBuilder names = new StringBuilder();
            for (FileEntry node : state.cache) {
                if (node instanceof LocalFileNode) {
                    files.add(((LocalFileNode) node).getFile());
                    names.append(node.getName()).append('\n');
                }
            }
            g7.a_2 dismiss = new StateUpdateAction(state, 11);
            Context context = composer.getContext();
            // Names are joined with trailing newlines, and trim drops the last one. Example: cache
            // [a.txt, b] builds "a.txt\nb\n", which is shown as "a.txt\nb".
            dialog(composer, context.getString(2131886845), () -> text(composer, names.toString().trim()),
                    new DialogActionRunner((Activity) context, files, new StateUpdateAction(state, 21), dismiss), dismiss);
        }
        restart(composer, box, state, changed, 5);
    }

    /** Name search below the current folder (FileManagerActions.showSearchDialog, then PathCallback kind 0). */
    public static void Search(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(1034367983);
        button(composer, 2131886846, new StateUpdateAction(state, 4));
        if ((Boolean) state.isDirty.getValue()) {
            // While isDirty holds, the search dialog reports a path to PathCallback kind 0 and
            // closes through StateUpdateAction 15.
            FileManagerActions.showSearchDialog(new PathCallback(state, 0), new StateUpdateAction(state, 15), composer, 0);
        }
        restart(composer, box, state, changed, 6);
    }

    /** Opens the display options dialog (sort field and order, view mode) of the browser (ToolbarButtonKt.ConfigDialog). */
    public static void Sorting(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(-1890404657);
        // Only the button is drawn here; StateUpdateAction 8 raises the flag under which the
        // browser shows the dialog.
        button(composer, 2131886847, new StateUpdateAction(state, 8));
        restart(composer, box, state, changed, 7);
    }

    public static void Back(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(-1098745163);
        NavigatorState navigator = state.controller.navigator;
        // The button is drawn only when there is history to go back to. Going back also clears the
        // selection, since selected paths would belong to the folder being left.
        if (navigator.canGoBack()) {
            button(composer, 2131886116, () -> {
                navigator.back();
                state.clearSelection();
                return S6.j_2.a;
            });
        }
        restart(composer, box, state, changed, 8);
    }

    public static void Forward(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(-1521546731);
        NavigatorState navigator = state.controller.navigator;
        // Mirrors Back: drawn only when there is a forward entry, and it clears the selection too.
        if (navigator.canGoForward()) {
            button(composer, 2131886841, () -> {
                navigator.forward();
                state.clearSelection();
                return S6.j_2.a;
            });
        }
        restart(composer, box, state, changed, 9);
    }

    /** Shows the folder as icons, a list or a tree, kept in the preferences. */
    public static void DisplayMode(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(-1116283729);
        R.X_2 open = remember(composer, Boolean.FALSE);
        button(composer, 2131886848, new FlagSetter(open, 0));
        if ((Boolean) open.getValue()) {
            SharedPreferences preferences = AppPreferences.sharedPreferences(composer.getContext());
            // labels and modes are parallel arrays, so index i pairs a label with its mode; both
            // must keep the same length and order.
            int[] labels = {2131886642, 2131886651, 2131886677};
            BrowserMode[] modes = {BrowserMode.ICONS, BrowserMode.LIST, BrowserMode.TREE};
            for (int i = 0; i < modes.length; i++) {
                BrowserMode mode = modes[i];
                button(composer, labels[i], () -> {
                    // Stores the mode's key under the browser's show_files_as preference, and then
                    // closes the panel.
                    preferences.edit().putString("com.daltalin.filemanager.pref.show_files_as", mode.key).apply();
                    open.setValue(Boolean.FALSE);
                    return S6.j_2.a;
                });
            }
        }
        restart(composer, box, state, changed, 10);
    }

    /** Opens a typed folder (FileManagerActions.showGoToDialog, then PathCallback kind 1). */
    public static void GoTo(StateBox box, SearchController state, R.q_2 composer, int changed) {
        composer.W(1800402351);
        button(composer, 2131886850, new StateUpdateAction(state, 7));
        if ((Boolean) state.isBusy.getValue()) {
            // While isBusy holds, the go-to dialog reports the typed path to PathCallback kind 1
            // and closes through StateUpdateAction 16.
            FileManagerActions.showGoToDialog(new PathCallback(state, 1), new StateUpdateAction(state, 16), composer, 0);
        }
        restart(composer, box, state, changed, 11);
    }

    /** New: the current folder's create options (a new folder or file, FileManagerActions), then the listing is read again. */
    private static void create(SearchController state, R.q_2 composer) {
        R.X_2 open = remember(composer, Boolean.FALSE);
        button(composer, 2131886860, new FlagSetter(open, 0));
        // The create panel needs both the open flag and a local current folder, since it is given
        // that folder's File.
        if ((Boolean) open.getValue() && state.getNode() instanceof LocalFileNode) {
            FileManagerActions.showDirectoryOptionsDialog(((LocalFileNode) state.getNode()).getFile(), () -> {
                open.setValue(Boolean.FALSE);
                // Closing the panel first resets the flag and then runs StateUpdateAction 6.
                new StateUpdateAction(state, 6).d();
                return S6.j_2.a;
            }, composer, 0);
        }
    }

    /** Paste: copies or moves the clipboard's files into the current folder and leaves paste mode. */
    private static void paste(SearchController state, Context context) {
        // Does nothing when the current node is not a local folder, and the clipboard is then left
        // untouched.
        if (!(state.getNode() instanceof LocalFileNode)) {
            return;
        }
        Object clipboard = state.clipboard.getValue();
        // Any clipboard value that is not a CopyOperation is cast to MoveOperation, so the
        // clipboard must hold one of the two.
        List nodes = clipboard instanceof CopyOperation ? ((CopyOperation) clipboard).files
                : ((app.filebrowser.ui.MoveOperation) clipboard).files;
        ArrayList<File> files = new ArrayList<>();
        // Only local file nodes are passed on to the operation; other clipboard entries are
        // skipped.
        for (Object node : nodes) {
            if (node instanceof LocalFileNode) {
                files.add(((LocalFileNode) node).getFile());
            }
        }
        // The operation type follows the clipboard kind, and the target is the current folder's
        // File.
        new FileOperation(clipboard instanceof CopyOperation ? OperationType.COPY : OperationType.MOVE, files,
                ((LocalFileNode) state.getNode()).getFile()).start(context);
        new StateUpdateAction(state, 22).d();
    }

    private static void restart(R.q_2 composer, StateBox box, SearchController state, int changed, int kind) {
        R.m0_2 scope = composer.v();
        if (scope != null) {
            // The kind (0 to 11) tells the wrapper which action composable these box, state and
            // changed values belong to; each public action passes a different one.
            scope.d = new ToolbarActionWrapper(box, state, changed, kind);
        }
    }

    private static R.X_2 remember(R.q_2 composer, Object initial) {
        return (R.X_2) composer.remember(null, () -> R.r_2.N(initial, null));
    }

    private static void button(R.q_2 composer, int label, g7.a_2 onClick) {
        // The label resource is resolved through the composer's context on every call.
        P.s0_2.button(composer, composer.getContext().getString(label), onClick, null);
    }

    private static void text(R.q_2 composer, String text) {
        P.f3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** A dialog in place: title, body, then cancel and OK buttons. */
    static void dialog(R.q_2 composer, String title, Runnable body, kotlin.jvm.functions.Function0 onConfirm, g7.a_2 onDismiss) {
        // Builds a column of the title, the body and a button row, with the cancel button first
        // and OK second.
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(column);
        text(composer, title);
        body.run();
        LinearLayout buttons = composer.linear(LinearLayout.HORIZONTAL);
        composer.startNode(buttons);
        button(composer, 2131886859, onDismiss);
        P.s0_2.button(composer, composer.getContext().getString(2131886855), onConfirm, null);
        // The two endNode calls close the button row and then the column, matching the two
        // startNode calls in reverse order.
        composer.endNode();
        composer.endNode();
    }
}
