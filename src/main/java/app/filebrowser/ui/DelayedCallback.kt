/*
 * Runs the callback after a one-second delay, yielding once before the call.
 */
package app.filebrowser.ui

import app.callback.Callback
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun DelayedCallback(callback: Callback) {
    delay(1000)
    yield()
    callback.run()
}
