// Stand-in for Jetpack Compose's androidx.compose.material3 elements that the app's Kotlin files call. Each emits
// plain Android Views through the composer (R.q_2): Text a TextView, Icon an ImageView with its content
// description, buttons, tabs and menu items a Button labelled with the texts (or content descriptions) their
// content shows and calling onClick, OutlinedTextField an EditText calling onValueChange, progress indicators a
// ProgressBar, bars, cards and the scaffold LinearLayouts. No measuring, drawing or theming of their own.
package androidx.compose.material3

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ScopeInstance
import androidx.compose.foundation.layout.node
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.applyTo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@RequiresOptIn
annotation class ExperimentalMaterial3Api

class ColorScheme(val primary: Color)

object MaterialTheme {
    /** The baseline light scheme; there is no theming of our own. */
    val colorScheme = ColorScheme(primary = Color(0xFF6750A4.toInt()))
}

/** The place of a tab in its row; always zero, as nothing is measured. */
class TabPosition(val left: Dp, val width: Dp)

/** Emits [view] with [modifier] acted on. */
private fun <V : View> emit(view: V, modifier: Modifier): V {
    modifier.applyTo(view)
    R.q_2.current().emit(view)
    return view
}

private fun linear(vertical: Boolean): LinearLayout =
    R.q_2.current().linear(if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL)

/** The texts, or else content descriptions, that [view] shows. */
private fun label(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).map { label(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
    else -> view.contentDescription?.toString() ?: ""
}

/** Composes [content] into a holder, then emits in its place a Button labelled with what it showed. */
private fun button(onClick: () -> Unit, modifier: Modifier, content: () -> Unit): Button {
    val c = R.q_2.current()
    val holder = FrameLayout(c.getContext())
    node(holder, Modifier, content)
    (holder.parent as ViewGroup).removeView(holder)
    val button = Button(c.getContext())
    button.text = label(holder)
    button.setOnClickListener { onClick() }
    return emit(button, modifier)
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    val view = TextView(R.q_2.current().getContext())
    view.text = text
    emit(view, modifier)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    val view = ImageView(R.q_2.current().getContext())
    view.contentDescription = contentDescription
    emit(view, modifier)
}

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    button(onClick, modifier) { ScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    button(onClick, modifier, text)
}

@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, text: (@Composable () -> Unit)? = null) {
    button(onClick, modifier) { text?.invoke() }.isSelected = selected
}

@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) {
    val row = linear(vertical = false)
    node(row, modifier) {
        tabs()
        indicator(List(row.childCount) { TabPosition(Dp(0f), Dp(0f)) })
        divider()
    }
}

@ExperimentalMaterial3Api
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    node(linear(vertical = false), modifier) {
        navigationIcon()
        title()
        ScopeInstance.actions()
    }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    node(linear(vertical = true), modifier) {
        topBar()
        content(object : PaddingValues {})
        bottomBar()
        floatingActionButton()
    }
}

@Composable
fun ElevatedCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    node(linear(vertical = true), modifier) { ScopeInstance.content() }
}

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
) {
    emit(P.H1_2.editText(R.q_2.current(), value, onValueChange, null).apply { isSingleLine = singleLine }, modifier)
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    emit(ProgressBar(R.q_2.current().getContext()), modifier)
}

/** Indeterminate. */
@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier) {
    val bar = ProgressBar(R.q_2.current().getContext(), null, android.R.attr.progressBarStyleHorizontal)
    bar.isIndeterminate = true
    emit(bar, modifier)
}

/** [progress] from 0 to 1. */
@Composable
fun LinearProgressIndicator(progress: Float, modifier: Modifier = Modifier) {
    val bar = ProgressBar(R.q_2.current().getContext(), null, android.R.attr.progressBarStyleHorizontal)
    bar.max = 100
    bar.progress = (progress * 100).toInt()
    emit(bar, modifier)
}
