/*
 * Turns the entry in resultState into a File and hands it to onFileReady. Local nodes give their
 * own file directly. Other nodes go through CopyFileToCacheCoroutine on the IO dispatcher.
 */
package app.filebrowser.ui

import com.daltalin.app.R
import android.app.Activity
import androidx.compose.runtime.MutableState
import app.operations.BookmarkStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ExportFileTask(activity: Activity, onFileReady: (File) -> Unit, resultState: MutableState<FileEntry?>) {
    try {
        val node = resultState.value!!
        val file = if (node is LocalFileNode) node.getFile() else withContext(Dispatchers.IO, CopyFileToCacheCoroutine(activity, node, null) as suspend CoroutineScope.() -> File)
        onFileReady(file)
    } catch (e: Exception) {
        e.printStackTrace()
        BookmarkStore.showMessage(activity, R.string.error)
    }
    // Cleared on success and failure alike, since any exception is caught above.
    resultState.value = null
}
