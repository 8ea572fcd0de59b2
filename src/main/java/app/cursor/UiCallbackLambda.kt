/*
 * Runs one of many unrelated editor, list, file-browser, web-window, settings and subscription
 * callbacks from a single class whose integer kind picks the branch. Each branch casts the call
 * argument and the two captured values to the types it expects, so a kind paired with the wrong
 * captures fails with a ClassCastException. Several branches act as disposable-effect bodies and
 * return an object that is kept as the effect's dispose result. Others build lazy list or grid
 * content, update Compose state, edit span-based text, or write one integer preference.
 */
package app.cursor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScopeImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.chars.isBlank
import app.dispatch.DirtyMark
import app.dispatch.ItemKeySelector
import app.dispatch.ManagedSpan
import app.dispatch.TextSpanLambda
import app.filebrowser.mode.BrowserMode
import app.explorer.ItemKeyLambda
import app.explorer.ListItemData
import app.filebrowser.ui.FileConfiguration
import app.filebrowser.ui.FileEntry
import app.filebrowser.ui.FileWatcher
import app.filebrowser.ui.LocalFileNode
import app.filewatch.ObserverHandle
import app.imports.PlaceholderEntry
import app.imports.TextEntry
import app.layout.FileRepository
import prefs.AppPreferences.sharedPreferences
import style.StyleAttributes
import app.render.TextBuilder
import app.subscription.PlanType
import app.subscription.SubscriptionViewModel
import app.terminal.SettingsScreen
import app.terminal.TerminalPreferences
import app.text.BatchEditable
import app.text.Span
import app.ui.effect.DisposeAction
import app.ui.effect.StartWatch
import app.ui.lazy.ContentTypeLambda
import app.ui.menu.LayoutScope
import app.ui.menu.ListItemContent
import app.ui.menu.MenuEntry
import app.ui.menu.PathNodes
import app.ui.menu.ScreenNavigator
import app.ui.menu.StateBox
import app.util.endOf
import com.daltalin.browser.BrowserWindow
import app.indent.IndentEndSpan
import app.indent.IndentSpan
import app.indent.Indenter
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Callbacks for several editor and UI features; [kind] selects which one runs,
 * using the values captured in [capturedA] and [capturedB].
 */
class UiCallbackLambda(
    val capturedA: Any?,
    val kind: Int,
    val capturedB: Any?,
) : g7.c_2 {
    /**
     * Dispatches on kind and returns Unit, a Boolean, or the object the branch builds; value is
     * the argument supplied by whatever invokes the callback.
     */
    override fun n(value: Any?): Any? {
        when (kind) {
            0 -> {
                val editable = value as BatchEditable
                val currentCursor = capturedA as CursorSpan
                val existingHighlights = capturedB as ArrayList<Span>
                // Existing highlight spans are reused in order, one per selection region, and a
                // new Selection is made only when the list runs out. For example, 3 existing spans
                // and 2 regions reuse 2 spans and leave 1 for removal below; with no selection,
                // every existing span is removed.
                if (currentCursor.hasSelection()) {
                    currentCursor.getSelections().forEach { region ->
                        val existing = if (existingHighlights.isNotEmpty()) {
                            existingHighlights.removeAt(0)
                        } else null
                        val span = existing?.getSpan() ?: Selection(currentCursor)
                        editable.setSpan(span, region.first, endOf(region), 0)
                    }
                }

                // Removes only the leftovers, because reused spans were already taken off the
                // front of the list.
                existingHighlights.forEach { editable.removeSpan(it.getSpan()) }
                return Unit
            }

            1 -> {
                val manager = capturedA as ManagedSpan
                val editable = capturedB as BatchEditable
                y7.A_2.e(manager.job, null)

                // Only DirtyMark spans owned by this manager are removed; matches are copied to a
                // list first, so removal starts after the scan is done.
                editable.getAllSpans(DirtyMark::class.java).filterIsInstance<DirtyMark>().filter { it.owner === manager }
                    .toList()
                    .forEach { editable.removeSpan(it) }

                return T6.v_2.v0(manager.touch.channel, TextSpanLambda(editable, 0))
            }

            2 -> {
                val builder = value as TextBuilder
                val text = capturedA as String
                val style = capturedB as StyleAttributes
                builder.append(text, style)
                return Unit
            }

            3 -> {
                val listScope = value as LazyListScope
                val licenses = capturedA as List<*>
                val onOpen = capturedB as (Any?) -> Unit
                val contentType = ContentTypeLambda(2, licenses)
                val itemContent = ListItemContent(licenses, 0, onOpen)
                // One item is made per license, with no keys and a content type looked up per
                // index from the same list.
                listScope.items(licenses.size, null, contentType, Z.a_2(-632812321, itemContent, true))
                return Unit
            }

            4 -> {
                val scope = value as DisposableEffectScope
                val node = capturedA as MenuEntry
                val nodes = capturedB as PathNodes
                // A node may register only with the PathNodes whose path equals its path. Any
                // other node fails with AssertionError before it reaches the index.
                if (node.path != nodes.path) throw AssertionError("The node has an invalid path")
                nodes.nodes.add(node)
                return DisposeAction(nodes, 6, node)
            }

            5 -> {
                val scope = value as DisposableEffectScope
                val scope2 = capturedA as PathNodes
                val onUpdate = capturedB as MutableState<*>
                // Reads the state's value once, when the effect starts, so later changes to it are
                // not added by this run.
                val cb = onUpdate.value as MenuEntry
                scope2.nodes.add(cb)
                return DisposeAction(scope2, 8, onUpdate)
            }

            6 -> {
                val px = value as Float
                val state = capturedA as Density
                val scope = capturedB as FileRepository
                // Turns a pixel drag delta into a percent of the width and adds it to the current
                // percent. For example, at density 2 a 40px delta is 20dp; with a 400dp width that
                // is 5%, so 50 becomes 55. The sum is clamped, so a drop of -30 from 10 ends at 0.
                val ratio = with(state) { px.toDp() }
                val s = scope.percent as MutableFloatState
                val curPercent = s.floatValue
                val deltaPercent = (ratio / ((scope.width as State<*>).value as Dp) * 100) + curPercent
                s.floatValue = deltaPercent.coerceIn(0f, 100f)
                return Unit
            }

            7 -> {
                val mode = value as BrowserMode
                val onConfigChange = capturedA as (FileConfiguration) -> Unit
                val current = capturedB as FileConfiguration
                // Only the mode changes in the copy of the current configuration, and the result
                // goes to the caller's callback instead of being stored here.
                onConfigChange.invoke(FileConfiguration.copy(current, mode, null, null, null, 0x2c))
                return Unit
            }

            8 -> {
                val node = value as FileEntry
                val onFileClick = capturedA as (File) -> Unit
                val path = capturedB as MutableState<FileEntry?>
                // Local files are handed to the click callback. Any other entry becomes the
                // current path state, which moves the browser into it.
                if (node is LocalFileNode) {
                    onFileClick.invoke(node.file)
                } else {
                    path.value = node
                }
                return Unit
            }

            9 -> {
                val scope = value as DisposableEffectScope
                val node = capturedA as FileEntry
                val onHighlightClick = capturedB as () -> Unit
                val localNode = node as LocalFileNode
                val watcher = ObserverHandle(onHighlightClick, localNode.file)
                // The observer is started here only once; started is set after startWatching, and
                // the returned StartWatch is kept as the effect's dispose result.
                check(!watcher.started) { "The FileObserver is already started" }
                (watcher.observer as FileWatcher).startWatching()
                watcher.started = true
                return StartWatch(4, watcher)
            }

            10 -> {
                val scope = value as LazyGridScopeImpl
                val data = capturedA as Iterable<*>
                val content = capturedB as Z.a_2
                // Only items of type 0 go into the grid. The count, key lambda, content type and
                // item content are all built from this filtered list so their indexes line up: 5
                // items with 3 of type 0 give an interval of 3.
                val cardNodes = data.filter { (it as ListItemData).type == 0 }
                val keySelector = ItemKeySelector(17)
                val size = cardNodes.size
                val keyLambda = ItemKeyLambda(keySelector, cardNodes, 0)
                val contentType = ContentTypeLambda(5, cardNodes)
                val itemContent = ListItemContent(cardNodes, 1, content)
                val rowContent = Z.a_2(699646206, itemContent, true)
                val gridItems = LazyGridIntervalContent(keyLambda, D.h_2.C, contentType, rowContent)
                scope.intervals.addInterval(size, gridItems)
                return Unit
            }

            11 -> {
                val enabled = value as Boolean
                val win = capturedA as BrowserWindow
                val menuExpanded = capturedB as StateBox
                val engine = win.engine
                // The engine's desktop mode and the window's state are set to the same value, so
                // the UI reflects the engine.
                engine.setDesktopMode(enabled)
                win.desktopMode.value = enabled
                val webView = engine.webView
                // With false, WebView.clearCache clears only the in-memory cache, and the reload
                // then loads the page again in the new mode.
                webView.clearCache(false)
                webView.reload()
                // Closes the menu, and is skipped when the box holds no state.
                menuExpanded.state?.value = false
                return Unit
            }

            12 -> {
                val span = value as Span
                val states = capturedA as IndentEndSpan
                val prevIndent = capturedB as Span
                val currentIndent = span.getSpan() as IndentSpan
                // Matches only an indent span with the same rule that ends at or before the start
                // of prevIndent.
                return when {
                    currentIndent.rule != states.rule -> false
                    span.getEnd() > prevIndent.getStart() -> false
                    else -> true
                }
            }

            13 -> {
                val i = value as Int
                val indenter = capturedA as Indenter
                val otherWhitespaces = capturedB as Ref.BooleanRef
                // Only ever clears the flag: once any checked index holds a non-blank character,
                // it stays false for the remaining calls.
                if (!indenter.text[i].isBlank()) {
                    otherWhitespaces.element = false
                }
                return Unit
            }

            14 -> {
                val index = value as Int
                val fontSizes = capturedA as app.settings.SettingsScreen
                val prefs = capturedB as List<*>
                // The tapped index picks a size from the captured list, and that size is stored as
                // an integer font-size preference; SharedPreferences.apply writes it in the
                // background.
                val size = (prefs[index] as Number).toInt()
                val context = fontSizes.context
                val prefs2 = sharedPreferences(context)!!
                val editor = prefs2.edit()
                editor.putInt("com.daltalin.editor.pref.font_size", size)
                editor.apply()
                return Unit
            }

            15 -> {
                val text = value as String
                val registeredStatuses = capturedA as MutableState<List<Any>?>
                val oldValue = registeredStatuses.value
                // Replaces the PlaceholderEntry, matched by identity, with a TextEntry holding the
                // typed text and keeps every other entry as it is; a null list stays null.
                val list = oldValue?.let { oldList ->
                    oldList.map { entry ->
                        if (entry === (capturedB as PlaceholderEntry)) {
                            TextEntry(text, false)
                        } else entry
                    }
                }
                registeredStatuses.value = list
                return Unit
            }

            16 -> {
                val planType = value as PlanType
                val viewModel = capturedA as SubscriptionViewModel
                val navigator = capturedB as ScreenNavigator
                // The chosen plan is stored before navigating, so the next screen can read it.
                viewModel.planState.setValue(planType)
                navigator.navigateNext(true)
                return Unit
            }

            17 -> {
                val index = value as Int
                val parentContext = capturedA as SettingsScreen
                val prefs = capturedB as List<*>
                val prefs2 = TerminalPreferences::class.java
                // Same pattern as the editor font size, but the value goes to the terminal
                // text-size key.
                val size = (prefs[index] as Number).toInt()
                val context = parentContext.context
                val prefs3 = sharedPreferences(context)!!
                val editor = prefs3.edit()
                editor.putInt("com.daltalin.terminal.pref.text_size", size)
                editor.apply()
                return Unit
            }

            else -> {
                val span = value as Span
                val position = capturedA as Ref.IntRef
                val length = capturedB as Ref.IntRef
                // True when the span starts at or before position and ends at or after length. For
                // example, a span from 5 to 20 with position 8 and length 12 matches.
                if (span.getStart() <= position.element && length.element <= span.getEnd()) return true
                return false
            }
        }
    }
}
