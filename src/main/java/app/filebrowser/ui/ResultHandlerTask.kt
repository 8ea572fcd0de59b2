/*
 * Opens any entry that AwaitResultTask returns. For a null result, the original entry goes to
 * onResult unless a clipboard is set. resultState is cleared afterwards.
 */
package app.filebrowser.ui

import androidx.compose.runtime.MutableState
import app.ui.menu.MenuViewModel
import kotlinx.coroutines.coroutineScope

suspend fun ResultHandlerTask(
    viewModel: MenuViewModel,
    pendingState: MutableState<Boolean>,
    resultState: MutableState<FileEntry?>,
    controller: SearchController,
    onResult: (FileEntry) -> Unit
) {
    // coroutineScope returns only after its child jobs end, which AwaitResultTask ensures by
    // cancelling its delay job.
    coroutineScope {
        AwaitResultTask(this, viewModel, pendingState, resultState)
    }?.let {
        controller.openNode(it)
    } ?: run {
        val directory = resultState.value!!
        if (controller.clipboard.value == null) {
            onResult(directory)
        }
    }
    resultState.value = null
}
