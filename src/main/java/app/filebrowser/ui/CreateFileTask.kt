/*
 * Creates a file or folder named by nameState inside directory and reports each outcome as a
 * message. Blank names and existing paths are refused before any disk work. The creation itself
 * runs through RequestState on the IO dispatcher, and only success calls onCreated.
 */
package app.filebrowser.ui

import com.daltalin.app.R
import android.content.Context
import androidx.compose.runtime.MutableState
import app.operations.BookmarkStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CreateFileTask(
    directory: File,
    context: Context,
    fileType: CreateType,
    onCreated: () -> Unit,
    nameState: MutableState<String>,
    resultState: MutableState<Boolean>
) {
    // An empty name is refused with the message the rename dialog shows.
    if (nameState.value.isBlank()) {
        BookmarkStore.showMessage(context, R.string.fm_error_empty_name)
        resultState.value = false
        return
    }
    // The name is used as given, so a name such as "a/b" resolves into a subfolder of directory.
    val file = File(directory, nameState.value)
    if (file.exists()) {
        BookmarkStore.showMessage(context, R.string.file_exists)
        resultState.value = false
        return
    }
    val success = withContext(Dispatchers.IO) {
        RequestState(fileType, file)
    }
    // The failure message depends on which type was requested.
    if (!success) {
        val messageId = when (fileType) {
            CreateType.CREATE_FILE -> R.string.error_create_failed
            CreateType.CREATE_DIR -> R.string.error_folder_create_failed
        }
        BookmarkStore.showMessage(context, messageId)
        resultState.value = false
        return
    }
    val messageId = when (fileType) {
        CreateType.CREATE_FILE -> R.string.created_file
        CreateType.CREATE_DIR -> R.string.created_folder
    }
    BookmarkStore.showMessage(context, messageId)
    // On success resultState is left unchanged; only the three failure paths set it to false.
    onCreated()
}
