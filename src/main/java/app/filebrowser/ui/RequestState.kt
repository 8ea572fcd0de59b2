package app.filebrowser.ui

import java.io.File

/** Creates the file or the folder (with its missing parents); false when that failed. */
fun RequestState(type: CreateType, file: File): Boolean = when (type) {
    CreateType.CREATE_FILE -> file.parentFile?.mkdirs().let { runCatching { file.createNewFile() }.getOrDefault(false) }
    CreateType.CREATE_DIR -> file.mkdirs()
}
