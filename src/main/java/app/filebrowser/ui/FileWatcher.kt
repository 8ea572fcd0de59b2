package app.filebrowser.ui

import android.os.FileObserver
import java.io.File

/** Watches [file] and calls [onChange] on every event. */
class FileWatcher(file: File, val onChange: () -> Unit) : FileObserver(file.path) {
    override fun onEvent(event: Int, path: String?) = onChange()
}
