package app.filebrowser.ui

import android.os.FileObserver
import java.io.File

/**
 * Watches [file] and calls [onChange] on every event that changes its listing (an entry made, written, deleted or
 * moved); opening or reading the folder, as a listing does, is not one.
 */
class FileWatcher(file: File, val onChange: () -> Unit) :
    FileObserver(file.path, CREATE or CLOSE_WRITE or DELETE or MOVED_FROM or MOVED_TO) {
    override fun onEvent(event: Int, path: String?) = onChange()
}
