package app.ui.effect

import app.filebrowser.ui.FileWatcher
import androidx.compose.runtime.DisposableEffectResult
import app.filewatch.ObserverHandle

/** Stops the file watch of [handle] when its effect leaves (kind 4). */
class StartWatch(val kind: Int, val handle: ObserverHandle) : DisposableEffectResult {
    override fun dispose() {
        if (handle.started) {
            (handle.observer as FileWatcher).stopWatching()
            handle.started = false
        }
    }
}
