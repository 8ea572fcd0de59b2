/*
 * After one second, sets the view model state and isReady to true. Cancelling during the wait sets
 * neither.
 */
package app.filebrowser.ui

import androidx.compose.runtime.MutableState
import app.ui.menu.MenuViewModel
import kotlinx.coroutines.delay

suspend fun EnableAfterDelay(viewModel: MenuViewModel, isReady: MutableState<Boolean>) {
    delay(1000)
    viewModel.state.value = true
    isReady.value = true
}
