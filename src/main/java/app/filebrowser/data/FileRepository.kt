package app.filebrowser.data

import androidx.compose.runtime.SnapshotMutableStateImpl
import app.data.repository.Repository
import app.filebrowser.mode.ResultWrapper
import app.filebrowser.ui.FileConfiguration
import app.filebrowser.ui.FileEntry
import app.filebrowser.ui.SortDirection
import app.filebrowser.ui.SortField
import app.navigation.NavigatorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The model of one file browser: its navigator and its search store. The node jobs (app.filebrowser.core) run in
 * coroutineScope and call the methods here.
 */
class FileRepository(node: FileEntry, @JvmField val onOpen: (FileEntry) -> Unit) {
    // Unconfined: a job runs at once in the thread that starts it, up to its first suspension.
    @JvmField val coroutineScope = D7.e_2(SupervisorJob() + Dispatchers.Unconfined)

    private var searchJob: Job? = null

    /** results holds the running search; setting it starts collecting its matches, null ends it. */
    @JvmField val store = Repository(object : SnapshotMutableStateImpl<ResultWrapper?>(null, null) {
        override fun setValue(v: ResultWrapper?) {
            super.setValue(v)
            search(v)
        }
    })

    @JvmField val navigator = NavigatorState(node, store.results)

    private fun search(wrapper: ResultWrapper?) {
        searchJob?.cancel()
        navigator.clearResults()
        if (wrapper == null) return
        @Suppress("UNCHECKED_CAST")
        searchJob = coroutineScope.launch(Dispatchers.IO) {
            (wrapper.flow as Flow<FileEntry>).collect { navigator.addResult(it) }
        }
    }

    /** Opens a node; a running search ends. */
    fun load(node: FileEntry) {
        store.results.value = null
        navigator.open(node)
    }

    fun exitSearch() {
        store.results.value = null
    }

    fun reload() = navigator.reload()

    fun expand(node: FileEntry) = navigator.expand(node)

    fun collapse(node: FileEntry) = navigator.collapse(node)

    /** The current folder's entries that [filter] lets through, in [comparator]'s order when given, by name. */
    @Suppress("UNCHECKED_CAST")
    fun FilteredList(filter: (Any?) -> Any?, comparator: Comparator<*>?, composer: R.q_2, changed: Int) {
        val entries = navigator.current().children.value.filter { filter(it) == true }
        for (entry in if (comparator == null) entries.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.getName() }) else entries.sortedWith(comparator as Comparator<Any?>)) {
            androidx.compose.material3.Text(entry.getName())
        }
    }

    companion object {
        /**
         * The children shown for a configuration: hidden names (starting with a dot) only when asked, those the
         * filter lets through, directories first, then sorted by the field in the order asked.
         */
        @JvmStatic
        fun visible(children: List<FileEntry>, config: FileConfiguration): List<FileEntry> {
            @Suppress("UNCHECKED_CAST")
            val filter = config.filter as (Any?) -> Any?
            val byField: Comparator<FileEntry> = when (config.sortBy) {
                SortField.NAME -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.getName() }
                SortField.SIZE -> compareBy { it.getSize() }
                SortField.TIME -> compareBy { it.getLastModified() }
                SortField.TYPE -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.getExtension() }
            }
            val ordered = byField.thenBy(String.CASE_INSENSITIVE_ORDER) { it.getName() }
            val order = if (config.sortOrder == SortDirection.DESCENDING) ordered.reversed() else ordered
            return children
                .filter { (config.showHiddenFiles || !it.getName().startsWith(".")) && filter(it) == true }
                .sortedWith(compareBy<FileEntry> { !it.isDirectory() }.then(order))
        }
    }
}
