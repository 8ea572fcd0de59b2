package app.ui.menu

import androidx.compose.runtime.mutableStateOf

/** State of a menu that resolves the node it opens: state turns true while resolving takes long. */
class MenuViewModel {
    val state = mutableStateOf(false)
}
