package app.ui.viewer;

import android.widget.LinearLayout;
import app.filebrowser.data.FileRepository;
import app.filebrowser.mode.BrowserMode;
import app.filebrowser.ui.EmptyStateContent;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.FileListRow;
import app.filebrowser.ui.LocalFileNode;
import app.filebrowser.ui.NavigationRailHost;
import app.filebrowser.ui.NodeLoader;
import app.filebrowser.ui.SearchController;
import app.filebrowser.ui.ViewMode;
import app.navigation.NavigatorState;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The file browser's composables: the browser of a navigator and one row of its list. */
public final class MediaViewerScrollbar {
    private MediaViewerScrollbar() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The folder shown by the navigator (or the search results while searching) as a list of rows: the shown
     * children in the configured order; in tree view the children of expanded folders follow their folder, indented.
     * A row of an archive waits in a state until it is read, then opens as a folder. The display options dialog and
     * the open dialog of a chosen file show below the list.
     */
    public static void FileBrowser(SearchController state, FileConfiguration config, g7.c_2 onOpen, g7.c_2 onConfigChange,
            R.q_2 composer, int changed) {
        composer.W(-1930468318);
        composer.V(-1930468100);
        Object remembered = composer.K();
        if (remembered == R.l_2.a) {
            remembered = R.r_2.N(null, null);
            composer.g0(remembered);
        }
        composer.t(false);
        R.X_2 slowNode = (R.X_2) remembered;
        if (slowNode.getValue() != null) {
            FileEntry node = (FileEntry) slowNode.getValue();
            slowNode.setValue(null);
            Object loaded = new NodeLoader(node, null).v(S6.j_2.a);
            if (loaded != null) {
                state.openNode((FileEntry) loaded);
            }
        }
        LinearLayout column = new LinearLayout(composer.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.startNode(column);
        NavigatorState navigator = state.controller.navigator;
        FileEntry current = state.getNode();
        P.f3_2.b(config.showFullPath ? current.getPath() : current.getName(), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
        // Rows open a file node; onOpen takes the local file (other nodes go to the browser's own onOpen).
        g7.c_2 openNode = node -> node instanceof LocalFileNode ? onOpen.n(((LocalFileNode) node).getFile())
                : state.controller.onOpen.invoke((FileEntry) node);
        FileListRow row = new FileListRow(state, config, openNode, slowNode);
        s7.d_2 selection = state.getSelection();
        s7.b_2 shown = new t7.a_2(kotlinx.collections.immutable.ExtensionsKt.toPersistentList(rows));
        for (int i = 0; i < rows.size(); i++) {
            FileEntry node = rows.get(i);
            composer.startGroup(-1930467000, node.getPath());
            row.c(config.mode, node, shown, i, selection.contains(node.getPath()), new T0.e_2(16f * depths.get(i)), composer, 0);
            composer.endGroup();
        }
        app.ui.toolbar.ToolbarButtonKt.ConfigDialog(state, config, onConfigChange, composer, 0);
        app.ui.toolbar.ToolbarButtonKt.OpenDialog(state, config, onOpen, composer, 0);
        composer.endNode();
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new NavigationRailHost(state, config, onOpen, onConfigChange, changed, 0);
        }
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
            s7.b_2 selection, int index, boolean isSelected, float elevation, g7.a_2 onClick, g7.c_2 onExpanded,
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
