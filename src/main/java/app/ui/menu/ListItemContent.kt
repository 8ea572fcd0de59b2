package app.ui.menu

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/**
 * Content of the lazy row at an index of [items] (scope, index, composer, changed): kind 0 is a button with the
 * item's text that hands the item to the click callback [content]; kind 1 hands the item to the composable [content].
 */
class ListItemContent(val items: List<*>, val kind: Int, val content: Any?) : (Any?, Int, R.q_2, Int) -> Any? {
    override fun invoke(scope: Any?, index: Int, composer: R.q_2, changed: Int): Any? {
        val item = items[index]
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val onOpen = content as (Any?) -> Unit
            TextButton(onClick = { onOpen(item) }) { Text(item.toString()) }
        } else {
            (content as Z.a_2).f(item, composer, changed)
        }
        return Unit
    }
}
