package app.ui.effect

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.ui.menu.PathNodes

/** Undoes a node registration when its effect leaves: kind 6 removes [value], kind 8 the node held in the state [value]. */
class DisposeAction(val owner: Any?, val kind: Int, val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        val node = if (kind == 8) (value as MutableState<*>).value else value
        (owner as PathNodes).nodes.remove(node)
    }
}
