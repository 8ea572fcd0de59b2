// Stand-in for Jetpack Compose's androidx.compose.foundation.layout: Box (a FrameLayout), Column (a vertical
// LinearLayout) and Spacer (an empty View) emitted through the composer (R.q_2), their scopes, PaddingValues,
// Arrangement, and the size and padding modifiers, which add nothing as there is no measuring of our own.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.applyTo
import androidx.compose.ui.unit.Dp

interface BoxScope

interface ColumnScope

interface RowScope

/** The one instance of each scope. */
object ScopeInstance : BoxScope, ColumnScope, RowScope

interface PaddingValues

object Arrangement {
    interface Vertical

    val Top: Vertical = object : Vertical {}
    val Center: Vertical = object : Vertical {}
}

/** Emits [layout] (with [modifier] acted on) as the parent of what [content] emits; Material3.kt uses it too. */
internal fun node(layout: ViewGroup, modifier: Modifier, content: () -> Unit) {
    val c = R.q_2.current()
    modifier.applyTo(layout)
    c.startNode(layout)
    content()
    c.endNode()
}

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    node(FrameLayout(R.q_2.current().getContext()), modifier) { ScopeInstance.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    node(R.q_2.current().linear(LinearLayout.VERTICAL), modifier) { ScopeInstance.content() }
}

@Composable
fun Spacer(modifier: Modifier) {
    val c = R.q_2.current()
    c.emit(View(c.getContext()))
}

fun Modifier.fillMaxSize(): Modifier = this

fun Modifier.fillMaxWidth(): Modifier = this

fun Modifier.fillMaxHeight(): Modifier = this

fun Modifier.size(size: Dp): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
