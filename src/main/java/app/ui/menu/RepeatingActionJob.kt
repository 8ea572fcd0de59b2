/*
 * Runs action after 50 ms, waits 500 ms, then repeats it every 100 ms until the scope is
 * cancelled.
 */
package app.ui.menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.runRepeatingActionJob(action: () -> Unit) {
    delay(50)
    action()
    delay(500)
    while (isActive) {
        delay(100)
        action()
    }
}
