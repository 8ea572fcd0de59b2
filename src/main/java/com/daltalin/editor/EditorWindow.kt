/*
 * Hosts a Compose editor window for the text behind a Uri. loadState holds the loading, failed or
 * loaded Editable, and Bottom shows a loading indicator, an error view or EditorBody depending on
 * it. setupEditor attaches spans to the loaded text, among them an EditBidiWatcher that reports
 * unsaved edits back through hasSavedTextState. The overflow menu, the Ctrl shortcuts in onKeyDown
 * and the dialog state share one index that picks the find, replace or go-to-line dialog drawn by
 * drawScreen. writeText stores text as UTF-8. saveState and restore carry the Uri, and sometimes
 * unsaved text, across recreation.
 */
package com.daltalin.editor

import android.net.Uri
import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.net.toFile
import app.lang.settings.LanguageSettingsItem
import com.daltalin.config.EditorConfig
import com.daltalin.core.AppContext
import com.daltalin.files.AppActivityMenu
import preferences.AppPreferences
import com.daltalin.settings.ScreenUtils
import app.text.EditableText2 as Editable
import app.editor.action.EditorBidiWatcher as EditBidiWatcher
import app.editor.action.UndoManager
import app.ui.common.CollectionUtils
import com.daltalin.ui.base.LoadingIndicator
import com.daltalin.ui.base.valueOrNull
import com.daltalin.ui.common.ConfirmDialog
import com.daltalin.ui.common.editorIcon
import com.daltalin.ui.components.ErrorBanner
import com.daltalin.ui.components.ErrorView
import com.daltalin.ui.components.ToolbarItem
import com.daltalin.ui.editor.EditorBody
import com.daltalin.ui.editor.hasStorageAccess
import editor.EditorHost
import com.daltalin.ui.icons.menuIcon
import com.daltalin.util.Loadable
import com.daltalin.window.AppHost
import com.daltalin.window.ProfileDecorationRef
import com.daltalin.window.SavedState
import com.daltalin.window.TopBarScope
import com.daltalin.window.WindowKind
import com.google.android.gms.internal.play_billing.B_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.text.Charsets

/**
 * Window that edits the text file behind a Uri.
 */
class EditorWindow(
    context: AppContext,
    fileUri: Uri,
    savedText: String?
) : AppHost(context, WindowKind.EDITOR, ProfileDecorationRef.NEUTRAL) {

    /**
     * Both source and target of the text: restore reads it from saved state, writeText writes to
     * it, and saveState stores it again under the uri key.
     */
    val fileUri: Uri = fileUri
    /**
     * Unsaved text from an earlier saveState, or null for a fresh open; a non-null value starts
     * hasSavedTextState as true and makes setupEditor mark the text edited.
     */
    val savedText: String? = savedText
    /**
     * Resolved once at construction; when AppActivityMenu.title gives null, a string resource is
     * used instead.
     */
    val title: String = run {
        val t = AppActivityMenu.title(context, fileUri)
        t ?: context.getString(2131886723)
    }

    /**
     * Starts true only when restored text exists; TitleBar reads it to decide on the star prefix.
     */
    @JvmField val hasSavedTextState = mutableStateOf(savedText != null)
    /**
     * Starts as Loading; Bottom, Actions, saveState and the lifecycle hooks read it through
     * loadResult, and only a Loaded value carries the Editable they act on.
     */
    val loadState = mutableStateOf<Loadable.Result<Editable>>(Loadable.Result.Loading)
    /**
     * Target handed to the dialog renderer in drawScreen; while it is null no dialog is drawn,
     * even if dialog is set.
     */
    @JvmField val selection = mutableStateOf<DirtyMark?>(null)

    /** The dialog over the editor (settings.EditorDialogRenderer kind): 0 find, 1 replace, 2 go to line; -1 none. */
    val dialog = mutableStateOf(-1)
    /**
     * Index-aligned with the dialog kinds (F gives 0, H gives 1, G gives 2), so onKeyDown can
     * store indexOf directly as the dialog value; reordering breaks the match with dialogLabels.
     */
    private val dialogKeys = listOf(KeyEvent.KEYCODE_F, KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_G)
    /**
     * Same order as dialogKeys; drawScreen uses each label's index as the dialog kind its menu
     * item opens.
     */
    private val dialogLabels = listOf(
        com.daltalin.app.R.string.editor_find, com.daltalin.app.R.string.editor_replace, com.daltalin.app.R.string.editor_go_to_line
    )

    /**
     * Language-specific items; each one is asked in list order for toolbar content, menu extras,
     * settings and key handling.
     */
    val actions = mutableStateOf<List<LanguageSettingsItem>>(emptyList())
    /**
     * Extra top-bar content set by an action; NavigationIcon draws it ahead of the regular
     * actions, and null draws nothing.
     */
    val navigationAction = mutableStateOf<(@Composable RowScope.() -> Unit)?>(null)

    /**
     * Draws in order: the actions' toolbar content (only once loaded), then content, then the
     * overflow menu, then whichever dialog is open. The flag for the ScreenUtils dialog lives in
     * remember, so it resets when drawScreen leaves composition.
     */
    @Composable
    fun drawScreen(padding: PaddingValues, content: @Composable (PaddingValues) -> Unit) {
        val showDeleteDialogState = remember { mutableStateOf(false) }

        // Each action may contribute extra toolbar content once the file is loaded
        if (loadResult() is Loadable.Result.Loaded) {
            for (action in actions.value) {
                action.Content({ setNavigationAction(it as @Composable RowScope.() -> Unit) }, R.q_2.current() as app.runtime.GroupComposer, 0)
            }
        }

        content(padding)

        CollectionUtils.ActionMenu(menuIcon, stringResource(2131886178)) {
            // The language's extra actions (the Java outline) show what they open in the lower box, as Content does.
            for (action in actions.value) {
                action.Extras(app.ui.menu.PathNodes(t7.a_2(kotlinx.collections.immutable.persistentListOf<Any>()), c0.q_2<Any>()),
                    g7.c_2 { (navigationAction as androidx.compose.runtime.MutableState<Any?>).value = it; S6.j_2.a },
                    R.q_2.current() as app.runtime.GroupComposer, 0)
            }
            // The first fixed menu item, labelled with the window title, raises the flag that
            // shows the ScreenUtils dialog below.
            DropdownMenuItem(
                text = { Text(title) },
                onClick = { showDeleteDialogState.value = true }
            )
            // Example: the replace label sits at index 1, so its item sets dialog to 1, the same
            // value Ctrl+H sets.
            for ((kind, label) in dialogLabels.withIndex()) {
                DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { dialog.value = kind })
            }
        }

        val editorView = selection.value
        // Needs both an open dialog and a selection; the renderer's close callback resets dialog
        // to -1, which hides it on the next composition.
        if (dialog.value >= 0 && editorView != null) {
            app.settings.EditorDialogRenderer(editorView, g7.a_2 { dialog.value = -1 }, 0, dialog.value).invoke(R.q_2.current(), 0)
        }

        // The callback passed to ScreenUtils.show clears the flag, so the dialog leaves
        // composition once dismissed.
        if (showDeleteDialogState.value) {
            ScreenUtils.show(context) { showDeleteDialogState.value = false }
        }
    }

    /**
     * Collects the theme accent, dark mode, font and ScreenUtils display settings and passes them,
     * with this window, to EditorView inside an EditorHost built on the same Editable.
     */
    @Composable
    fun drawEditor(editable: Editable) {
        // Converted to an ARGB Int for EditorView.
        val accentColor = MaterialTheme.colorScheme.primary.toArgb()
        val darkTheme = AppContext.isDarkTheme()
        val font = context.editorFont()
        val style = ScreenUtils.editorStyle()
        val textSize = ScreenUtils.textSize()
        val wordWrap = ScreenUtils.isWordWrapEnabled()
        val lineNumbersShown = ScreenUtils.isLineNumbersShown()
        val whitespaceShown = ScreenUtils.isWhitespaceShown()
        EditorHost(editable) {
            EditorView(
                accentColor,
                textSize,
                font,
                style,
                this@EditorWindow,
                editable,
                darkTheme,
                wordWrap,
                lineNumbersShown,
                whitespaceShown
            )
        }
    }

    fun isSavedText(): Boolean = hasSavedTextState.value

    /**
     * Single read point for loadState; reading it inside composition subscribes the caller to its
     * changes.
     */
    fun loadResult(): Loadable.Result<Editable> = loadState.value

    /**
     * Returns true once the text is in place and false when the rename or opening the content
     * stream fails; errors while writing throw IOException. A file: Uri gets a hidden temp file
     * beside it that is then renamed over the original, so a failed write leaves the original as
     * it was; other Uris go through the ContentResolver.
     */
    @Throws(IOException::class)
    fun writeText(text: CharSequence): Boolean {
        val uri = fileUri
        val localPath = if (uri.scheme == "file") uri.path else null
        val localFile = localPath?.let { File(it) }

        if (localFile != null) {
            // Write next to the target first, then move it into place
            val tempFile = File(localFile.parent, ".${localFile.name}.tmp")
            writeTextTo(text, FileOutputStream(tempFile))
            // A failed rename is reported as false, not thrown, and the temp file is removed.
            if (tempFile.renameTo(localFile)) return true
            tempFile.delete()
            return false
        }

        // Mode rwt truncates the target, so shorter new text leaves no old tail; a null stream
        // from the resolver yields false.
        val stream = context.contentResolver.openOutputStream(uri, "rwt") ?: return false
        writeTextTo(text, stream)
        return true
    }

    fun setNavigationAction(action: @Composable RowScope.() -> Unit) {
        navigationAction.value = action
    }

    /**
     * The toolbar item opens a confirm dialog; confirming calls onDiscard, and cancelling only
     * hides the dialog again.
     */
    @Composable
    override fun TopBarScope.Content() {
        val backDialogState = remember { mutableStateOf(false) }

        ToolbarItem(B_2.E(), stringResource(2131886126), onClick = { backDialogState.value = true })

        if (backDialogState.value) {
            val bodyVal = stringResource(2131886515)
            ConfirmDialog(
                title = null,
                body = bodyVal,
                positiveAction = { onDiscard() },
                negativeAction = { backDialogState.value = false }
            )
        }
    }

    /**
     * Without storage access, an unreadable file shows a banner whose action calls onRetry, and
     * nothing else is drawn.
     */
    @Composable
    override fun Bottom() {
        // Remembered so the same state object survives recompositions of Bottom.
        val editorState = remember { EditorState(this) }

        if (!hasStorageAccess()) {
            // Computed once while Bottom stays in composition: null for a Uri that toFile rejects,
            // so the check is skipped there, and only an explicit false shows the banner.
            val canReadRef = remember {
                val file = try { fileUri.toFile() } catch (e: Exception) { null }
                file?.canRead()
            }
            if (canReadRef == false) {
                val revalidateHeadlineVal = stringResource(2131886314)
                val loadAgainTextVal = stringResource(2131886114)
                ErrorBanner(revalidateHeadlineVal, loadAgainTextVal, { onRetry() })
                return
            }
        }

        // Loading offers loadAgain through the indicator, Failure shows its error, and Loaded
        // fills the area with EditorBody sharing the remembered editorState.
        when (loadResult()) {
            is Loadable.Result.Loading -> {
                LoadingIndicator { loadAgain() }
            }
            is Loadable.Result.Failure -> {
                ErrorView(loadResult() as Loadable.Result.Failure, null)
            }
            is Loadable.Result.Loaded -> {
                val editableText = (loadResult() as Loadable.Result.Loaded<Editable>).value
                Box(Modifier.fillMaxSize()) {
                    EditorBody(this@EditorWindow, editableText, editorState)
                }
            }
        }
    }

    /**
     * Example: with hasSavedTextState true and line numbers hidden the title reads *name; if
     * either condition fails it reads name. Ellipsis keeps long names on one line.
     */
    @Composable
    override fun TitleBar() {
        // Unsaved changes are marked with a star unless the setting below is on
        val plainTitle = !(isSavedText() && !ScreenUtils.isLineNumbersShown())
        Text(
            if (plainTitle) title else "*$title",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    @Composable
    override fun Navigation() {
        Icon(editorIcon, null)
    }

    /**
     * Runs only with loaded text: lets each action draw its settings and relaunches
     * TextEnabledUpdate whenever the line-number setting changes, because LaunchedEffect restarts
     * on a new key.
     */
    @Composable
    override fun Actions() {
        val editable = loadResult().valueOrNull()
        if (editable != null) {
            for (action in actions.value) {
                action.Settings(R.q_2.current() as app.runtime.GroupComposer, 0)
            }
            val lineNumbersShown = ScreenUtils.isLineNumbersShown()
            LaunchedEffect(lineNumbersShown) {
                app.settings.TextEnabledUpdate(editable, lineNumbersShown, null).invokeSuspend(Unit)
            }
        }
    }

    /**
     * navigationAction's content is placed before the caller's actions inside the app bar.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun TopBarScope.NavigationIcon(
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit
    ) {
        TopAppBar(
            title = { TitleBar() },
            navigationIcon = navigationIcon,
            actions = {
                navigationAction.value?.invoke(this)
                actions()
            }
        )
    }

    /**
     * Example: Ctrl+H gives indexOf 1, sets dialog to 1 (replace) and consumes the event. Without
     * Ctrl, or for other keys, the actions get the event in order; the first that handles it ends
     * the loop, and false leaves it to the host.
     */
    override fun onKeyDown(event: KeyEvent): Boolean {
        // Ctrl+F, Ctrl+H and Ctrl+G open the find, replace and go-to-line dialogs of the overflow menu.
        val shortcut = if (event.isCtrlPressed) dialogKeys.indexOf(event.keyCode) else -1
        if (shortcut >= 0) {
            dialog.value = shortcut
            return true
        }
        for (action in actions.value) {
            if (action.handleKeyDown(event)) return true
        }
        return false
    }

    override fun onResume() {
        val editable = loadResult().valueOrNull()
        // Looks the watcher up at the end of the text; all four lifecycle hooks stop it (run its pending check, a
        // save) only while it is active.
        val watcher = editable?.getFirstSpan(editable.length, EditBidiWatcher::class.java) as EditBidiWatcher?
        if (watcher != null && watcher.active) {
            watcher.stop()
        }
    }

    override fun onPause() {
        val editable = loadResult().valueOrNull()
        val watcher = editable?.getFirstSpan(editable.length, EditBidiWatcher::class.java) as EditBidiWatcher?
        if (watcher != null && watcher.active) {
            watcher.stop()
        }
    }

    override fun onStop() {
        val editable = loadResult().valueOrNull()
        val watcher = editable?.getFirstSpan(editable.length, EditBidiWatcher::class.java) as EditBidiWatcher?
        if (watcher != null && watcher.active) {
            watcher.stop()
        }
    }

    /**
     * Unlike the other hooks, it also detaches the watcher whenever text is loaded, even if the
     * watcher was not active.
     */
    override fun onDestroy() {
        val editable = loadResult().valueOrNull()
        val watcher = editable?.getFirstSpan(editable.length, EditBidiWatcher::class.java) as EditBidiWatcher?
        if (watcher != null && watcher.active) {
            watcher.stop()
        }
        // The window goes: its watcher's timed check ends, as when the watcher leaves the text.
        if (editable != null) watcher?.onDetach(editable)
    }

    /**
     * Helpers for restoring a window, writing text to a stream and preparing a loaded Editable;
     * only setupEditor needs a window instance.
     */
    companion object {
        /**
         * Throws IllegalStateException when the uri key is missing or a file: Uri's file no longer
         * exists. For other Uris, opening and closing an input stream checks that the content is
         * still reachable, and the resolver's exceptions propagate. An absent text key leaves
         * savedText null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun restore(context: AppContext, state: SavedState): EditorWindow {
            val uriRaw = state.values["com.daltalin.editor.EditorWindow.key.uri"] as String?
                ?: error("Uri missing")
            val uri = Uri.parse(uriRaw)
            val localPath = try { uri.toFile() } catch (e: Exception) { null }
            if (localPath != null) {
                check(localPath.exists()) { "The file has been removed" }
            } else {
                context.contentResolver.openInputStream(uri)?.close()
            }
            val text = state.values["com.daltalin.editor.EditorWindow.key.text"] as String?
            return EditorWindow(
                context = context,
                fileUri = uri,
                savedText = text
            )
        }

        /**
         * Encodes the text as UTF-8 and closes the stream through use, also when the write throws,
         * so callers must pass a fresh stream and not reuse it.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeTextTo(text: CharSequence, stream: OutputStream) {
            stream.use {
                it.write(text.toString().toByteArray(Charsets.UTF_8))
            }
        }

        /**
         * Attaches LicenseInfo, an UndoManager and a configured watcher, in that order, as spans
         * over the whole text. The watcher is fully prepared before it is attached: its check
         * runs, its window holder is set, and restored text is marked edited.
         */
        @JvmStatic
        fun setupEditor(window: EditorWindow, editor: Editable) {
            editor.applySpanToAll(LicenseInfo, 0)

            editor.applySpanToAll(UndoManager(), 0)

            // The watcher saves the text (TextPredicate) while auto-save is on
            val watcher = EditBidiWatcher(EditorConfig(window.context, null), app.settings.TextPredicate(window))
            // The watcher is given the window to publish in hasSavedTextState whether the text is unsaved.
            val uiUpdateRef = app.cursor.WindowHolder(0, window)

            watcher.runCheck()
            if (watcher.windowHolder != uiUpdateRef) {
                watcher.windowHolder = uiUpdateRef
            }
            // Restored unsaved text counts as an edit, so the watcher saves it and keeps it marked until then.
            if (window.savedText != null) {
                watcher.markEdited()
            }

            // Attached last, so the span goes on with its holder and edit mark already set.
            editor.applySpanToAll(watcher, 0)
        }
    }

    /**
     * The uri is always stored. Example: with auto-save off, text loaded and hasSavedTextState
     * true, the live text from editable.store is stored as well; with auto-save on, a loaded
     * window stores only the uri.
     */
    override fun saveState(state: SavedState) {
        state.put("com.daltalin.editor.EditorWindow.key.uri", fileUri.toString())
        val editable = loadResult().valueOrNull()
        // A window not loaded yet keeps the text it was restored with as it is. A loaded one's text is kept only
        // when auto-save is off (it defaults to on) and hasSavedTextState is set; otherwise restore reloads from the Uri.
        if (editable == null && savedText != null) {
            state.put("com.daltalin.editor.EditorWindow.key.text", savedText)
        } else if (AppPreferences.get(context).getBoolean("com.daltalin.editor.pref.auto_save", true).not()
            && editable != null && isSavedText()
        ) {
            state.put("com.daltalin.editor.EditorWindow.key.text", editable.store.text())
        }
    }
}
