package app.ui.viewer;

import android.widget.LinearLayout;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RuntimeKt;
import app.cursor.UiCallbackLambda;
import app.filebrowser.data.FileRepository;
import app.filebrowser.mode.BrowserMode;
import app.filebrowser.ui.EmptyStateContent;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.FileListRow;
import app.filebrowser.ui.LocalFileNode;
import app.filebrowser.ui.NavigationRailHost;
import app.filebrowser.ui.ExportFileTaskKt;
import app.filebrowser.ui.PathCallback;
import app.filebrowser.ui.ResultHandlerTaskKt;
import app.filebrowser.ui.ShowFolderPickerEffect;
import app.filebrowser.ui.SearchController;
import app.filebrowser.ui.ViewMode;
import app.navigation.NavigatorState;
import app.operations.BookmarkStore;
import app.ui.menu.MenuViewModel;
import com.daltalin.util.android.FileOperationWorker;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The file browser's composables: the browser of a navigator and one row of its list. */
public final class MediaViewerScrollbar {
    private MediaViewerScrollbar() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The folder shown by the navigator (or the search results while searching): a button up to its parent folder
     * (PathCallback kind 2), its name, the running file operation's progress, then its rows: the shown children in the
     * configured order, as a list, as a grid in the Icons view (UiCallbackLambda kind 10), or in tree view with the
     * children of expanded folders after their folder, indented. The folder is watched (UiCallbackLambda kind 9) and
     * read again when it changes. A click on a row opens a local file with onOpen, copies another file (in an archive) to
     * the cache first (UiCallbackLambda kind 8, ExportFileTask); an archive is read first (ResultHandlerTask) and opens
     * as a folder. The display options dialog and the open dialog of a chosen file show below the rows.
     */
    public static void FileBrowser(SearchController state, FileConfiguration config, g7.c_2 onOpen, g7.c_2 onConfigChange,
            R.q_2 composer, int changed) {
        composer.W(-1930468318);
        android.app.Activity activity = (android.app.Activity) composer.getContext();
        R.X_2 slowNode = remember(composer, null);
        R.X_2 pending = remember(composer, Boolean.FALSE);
        MenuViewModel viewModel = (MenuViewModel) composer.remember(null, (Function0) MenuViewModel::new);
        R.r_2.e(composer, (Function2) (scope, continuation) -> slowNode.getValue() == null ? S6.j_2.a
                : ResultHandlerTaskKt.ResultHandlerTask(viewModel, (MutableState) pending, (MutableState) slowNode, state, node -> {
                    // Neither an archive nor a compressed file: it can't be opened as a folder.
                    BookmarkStore.showMessage(activity, com.daltalin.app.R.string.error);
                    return S6.j_2.a;
                }, (Continuation) continuation), slowNode.getValue());
        R.X_2 path = remember(composer, null);
        R.r_2.e(composer, (Function2) (scope, continuation) -> path.getValue() == null ? S6.j_2.a
                : ExportFileTaskKt.ExportFileTask(activity, onOpen, (MutableState) path, (Continuation) continuation), path.getValue());
        FileEntry current = state.getNode();
        R.X_2 changes = remember(composer, 0);
        R.r_2.e(composer, new ShowFolderPickerEffect(state, null), changes.getValue());
        if (current instanceof LocalFileNode) {
            RuntimeKt.DisposableEffect(current, null, (Function1) new UiCallbackLambda(current, 9, (g7.a_2) () -> {
                changes.setValue((Integer) changes.getValue() + 1);
                return S6.j_2.a;
            }));
        }
        LinearLayout column = new LinearLayout(composer.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.startNode(column);
        NavigatorState navigator = state.controller.navigator;
        FileEntry parent = current.getParent();
        if (parent != null) {
            String label = config.showFullPath || parent.getName().isEmpty() ? parent.getPath() : parent.getName();
            P.s0_2.button(composer, label, (g7.a_2) () -> new PathCallback(state, 2).n(parent.getPath()), null);
        }
        text(composer, config.showFullPath ? current.getPath() : current.getName());
        String progress = FileOperationWorker.progress.getValue();
        if (progress != null) {
            text(composer, progress);
        }
        boolean searching = state.getMode() == ViewMode.SEARCH_MODE;
        ArrayList<FileEntry> rows = new ArrayList<>();
        ArrayList<Integer> depths = new ArrayList<>();
        if (searching) {
            rows.addAll(navigator.getSearchResults());
            for (int i = 0; i < rows.size(); i++) {
                depths.add(0);
            }
        } else {
            addRows(rows, depths, navigator.current().children.getValue(), config, navigator.expanded.getValue(), 0);
        }
        if (rows.isEmpty()) {
            new EmptyStateContent(searching).g(composer, 0);
        }
        FileListRow row = new FileListRow(state, config, new UiCallbackLambda(onOpen, 8, path)::invoke, slowNode);
        kotlinx.collections.immutable.ImmutableSet selection = state.getSelection();
        kotlinx.collections.immutable.ImmutableList shown = new t7.a_2(kotlinx.collections.immutable.ExtensionsKt.toPersistentList(rows));
        if (config.mode == BrowserMode.ICONS) {
            Z.a_2 cell = new Z.a_2(-1930466500, (g7.f_2) (node, cellComposer, cellChanged) -> row.c(config.mode, node, shown,
                    rows.indexOf(node), selection.contains(((FileEntry) node).getPath()), new T0.e_2(0f), cellComposer, 0), true);
            LazyGridKt.LazyVerticalGrid(3, composer, (Function1) new UiCallbackLambda(rows, 10, cell));
        } else {
            for (int i = 0; i < rows.size(); i++) {
                FileEntry node = rows.get(i);
                composer.startGroup(-1930467000, node.getPath());
                row.c(config.mode, node, shown, i, selection.contains(node.getPath()), new T0.e_2(16f * depths.get(i)), composer, 0);
                composer.endGroup();
            }
        }
        app.ui.toolbar.ToolbarButtonKt.ConfigDialog(state, config, onConfigChange, composer, 0);
        app.ui.toolbar.ToolbarButtonKt.OpenDialog(state, config, onOpen, composer, 0);
        composer.endNode();
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new NavigationRailHost(state, config, onOpen, onConfigChange, changed, 0);
        }
    }

    private static R.X_2 remember(R.q_2 composer, Object initial) {
        return (R.X_2) composer.remember(null, (Function0) () -> R.r_2.N(initial, null));
    }

    private static void text(R.q_2 composer, String text) {
        P.f3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    private static void addRows(List<FileEntry> rows, List<Integer> depths, List<FileEntry> children, FileConfiguration config,
            Map<String, NavigatorState.Entry> expanded, int depth) {
        for (FileEntry child : FileRepository.visible(children, config)) {
            rows.add(child);
            depths.add(depth);
            NavigatorState.Entry open = config.mode == BrowserMode.TREE ? expanded.get(child.getPath()) : null;
            if (open != null) {
                addRows(rows, depths, open.children.getValue(), config, expanded, depth + 1);
            }
        }
    }

    /**
     * One row: a check box while selecting, in tree view an expand toggle for a folder, and the node's name (its path
     * when the configuration shows full paths) as a button that runs onClick.
     */
    public static void FileListItem(SearchController state, FileConfiguration config, BrowserMode mode, FileEntry node,
            kotlinx.collections.immutable.ImmutableList selection, int index, boolean isSelected, float elevation, g7.a_2 onClick, g7.c_2 onExpanded,
            g7.c_2 onSelected, R.q_2 composer, int changed, int changed1) {
        composer.W(1263309417);
        LinearLayout row = new LinearLayout(composer.getContext());
        row.setPadding((int) elevation, 0, 0, 0);
        composer.startNode(row);
        if (state.getMode() == ViewMode.SELECTION_MODE || isSelected) {
            P.i0_2.a(isSelected, onSelected, null, true, null, null, composer, 0);
        }
        if (mode == BrowserMode.TREE && node.isDirectory()) {
            boolean open = state.controller.navigator.expanded.getValue().containsKey(node.getPath());
            P.s0_2.button(composer, open ? "-" : "+", (g7.a_2) () -> onExpanded.n(!open), null);
        }
        P.s0_2.button(composer, config.showFullPath ? node.getPath() : node.getName(), onClick, null);
        composer.endNode();
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.filebrowser.ui.FileListItemHost(state, config, mode, node, selection, index, isSelected, elevation,
                    onClick, onExpanded, onSelected, changed, changed1);
        }
    }
}
