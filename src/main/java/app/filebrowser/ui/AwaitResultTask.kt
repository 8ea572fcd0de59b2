/*
 * Decides what to open for the entry in resultState from its scan speed, while a side job sets the
 * menu and pending flags after one second unless this finishes first and cancels it.
 */
package app.filebrowser.ui

import androidx.compose.runtime.MutableState
import app.files.FileTypes
import app.ui.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AwaitResultTask(
    scope: CoroutineScope,
    viewModel: MenuViewModel,
    pendingState: MutableState<Boolean>,
    resultState: MutableState<FileEntry?>
): FileEntry? {
    val enableJob = scope.launch { EnableAfterDelay(viewModel, pendingState) }
    // Throws if resultState is null, so callers must set it before calling.
    val node = resultState.value!!
    return when (FileTypes.scanSpeed(node)) {
        ScanSpeed.FAST -> null
        ScanSpeed.NONE -> node
        ScanSpeed.SLOW -> withContext(Dispatchers.IO, NodeLoader(node, null) as suspend CoroutineScope.() -> FileEntry?)
    }.also { enableJob.cancel() }
}
