package app.filewatch

import app.filebrowser.ui.FileWatcher
import java.io.File

/** A watch of [file] that calls [onChange]; [started] tells whether [observer] runs. */
class ObserverHandle(onChange: () -> Unit, file: File) {
    val observer: Any = FileWatcher(file, onChange)
    var started = false
}
