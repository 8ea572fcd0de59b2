/*
 * Holds the Compose state of one browser screen: selection, clipboard, busy flags and a list
 * cache, plus a FileRepository whose navigator supplies the current node and search state. The
 * active mode is derived on each call. A non-empty selection wins over a clipboard, and a
 * clipboard wins over a search query. exitMode and openNode launch navigation work in the
 * repository's coroutine scope. The companion walks a tree recursively to emit entries whose names
 * match.
 */
package app.filebrowser.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.common.Cloneables
import app.filebrowser.actions.exitSearch
import app.filebrowser.actions.loadNode
import app.navigation.NavigatorState
import app.filebrowser.data.FileRepository
import app.selection.BaseSelectionMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SearchController(
    @JvmField val scope: BaseSelectionMode,
    node: FileEntry,
    onOpen: (FileEntry) -> Unit
) {
    @JvmField val controller = FileRepository(node, onOpen)
    @JvmField val selection = mutableStateOf(Cloneables.emptySelection)
    @JvmField val clipboard = mutableStateOf<ComposeGroupScope?>(null)
    @JvmField val isPasting = mutableStateOf(false)
    @JvmField val isReplacing = mutableStateOf(false)
    @JvmField val isLoading = mutableStateOf(false)
    @JvmField val isDirty = mutableStateOf(false)
    @JvmField val isBusy = mutableStateOf(false)
    @JvmField val pendingFile = mutableStateOf<java.io.File?>(null)
    @JvmField val cache = SnapshotStateList<FileEntry>()

    /**
     * True in paste or selection mode. Otherwise true only while the navigator has a search query
     * or non-empty search results.
     */
    fun isActive(): Boolean {
        return when (getMode()) {
            ViewMode.PASTE_MODE,
            ViewMode.SELECTION_MODE -> true
            ViewMode.NORMAL_MODE,
            ViewMode.SEARCH_MODE -> (controller.navigator as NavigatorState).searchQuery() != null || !(controller.navigator as NavigatorState).searchResults.isEmpty()
        }
    }

    fun clearSelection() {
        selection.value = Cloneables.emptySelection
    }

    fun getNode(): FileEntry = (controller.navigator as NavigatorState).current().node

    fun getSelection() = selection.value

    /**
     * Example: with both a selection and a clipboard set, the mode is SELECTION_MODE. A first
     * exitMode call then clears only the selection, and a second call clears the clipboard.
     */
    fun getMode(): ViewMode = when {
        !getSelection().isEmpty() -> ViewMode.SELECTION_MODE
        clipboard.value != null -> ViewMode.PASTE_MODE
        (controller.navigator as NavigatorState).searchQuery() != null -> ViewMode.SEARCH_MODE
        else -> ViewMode.NORMAL_MODE
    }

    fun exitMode() {
        when (getMode()) {
            ViewMode.NORMAL_MODE,
            ViewMode.SEARCH_MODE -> {
                controller.coroutineScope.launch {
                    exitSearch(controller)
                }
            }
            ViewMode.PASTE_MODE -> clipboard.value = null
            ViewMode.SELECTION_MODE -> selection.value = Cloneables.emptySelection
        }
    }

    /**
     * clearSelection runs right after the launch, without waiting for loadNode to finish.
     */
    fun openNode(node: FileEntry) {
        controller.coroutineScope.launch {
            loadNode(controller, node)
        }
        clearSelection()
    }

    companion object {
        // Emits every descendant of the node whose name matches the pattern.
        @JvmStatic
        suspend fun collectMatches(scope: FlowCollector<FileEntry>, pattern: Regex, node: FileEntry) {
            // Depth-first: a matching directory is emitted before its own descendants, and the
            // recursion depth grows with the tree depth.
            for (child in NavigatorState.childrenOf(node)) {
                if (pattern.containsMatchIn(child.getName())) {
                    scope.emit(child)
                }
                if (child.isDirectory()) {
                    collectMatches(scope, pattern, child)
                }
            }
        }
    }
}
