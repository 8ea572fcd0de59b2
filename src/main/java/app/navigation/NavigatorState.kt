package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.filebrowser.mode.ResultWrapper
import app.filebrowser.ui.FileEntry

/**
 * Where a file browser is: the visited nodes (back and forward), the opened tree nodes and the running search.
 * Every value is a state, so the browser recomposes when it changes.
 */
class NavigatorState(node: FileEntry, @JvmField val searchState: MutableState<ResultWrapper?>) {
    /** A visited or opened node with its listing. */
    class Entry(@JvmField val node: FileEntry) {
        @JvmField val children = mutableStateOf(childrenOf(node))

        fun reload() {
            children.value = childrenOf(node)
        }
    }

    private val entries = mutableStateOf(listOf(Entry(node)))
    private val position = mutableStateOf(0)

    /** The opened tree nodes, by path. */
    @JvmField val expanded = mutableStateOf(mapOf<String, Entry>())
    private val results = mutableStateOf(listOf<FileEntry>())

    val searchResults: List<FileEntry> get() = results.value

    fun current(): Entry = entries.value[position.value]

    fun searchQuery(): ResultWrapper? = searchState.value

    fun canGoBack() = position.value > 0

    fun canGoForward() = position.value < entries.value.size - 1

    /** Opens a node after the current one; the forward history is dropped. */
    fun open(node: FileEntry) {
        entries.value = entries.value.take(position.value + 1) + Entry(node)
        position.value = entries.value.size - 1
        expanded.value = emptyMap()
    }

    /** Goes to the node before; it is listed again, as it may have changed on disk since. */
    fun back() {
        if (canGoBack()) position.value -= 1
        current().reload()
    }

    fun forward() {
        if (canGoForward()) position.value += 1
        current().reload()
    }

    fun expand(node: FileEntry) {
        expanded.value = expanded.value + (node.getPath() to Entry(node))
    }

    fun collapse(node: FileEntry) {
        // Nodes under the closed one close too.
        val prefix = node.getPath().trimEnd('/') + "/"
        expanded.value = expanded.value.filterKeys { it != node.getPath() && !it.startsWith(prefix) }
    }

    /** Lists the current node and the opened tree nodes again. */
    fun reload() {
        current().reload()
        expanded.value.values.forEach { it.reload() }
    }

    fun clearResults() {
        results.value = emptyList()
    }

    fun addResult(node: FileEntry) {
        results.value = results.value + node
    }

    companion object {
        /** The children of a node, as its payload gives them (empty for a file). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun childrenOf(node: FileEntry): List<FileEntry> = node.getPayload() as? List<FileEntry> ?: emptyList()
    }
}
