package com.daltalin.settings

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.core.net.toFile
import com.daltalin.core.AppContext
import com.daltalin.editor.EditorWindow
import com.daltalin.editor.onDiscard
import com.daltalin.ui.common.ConfirmDialog
import preferences.AppPreferences

/** The editor settings as the editor window reads them in a composition, and its small dialogs. */
object ScreenUtils {
    private fun prefs() = AppPreferences.get(R.q_2.current().getContext())

    /**
     * The editor window's delete dialog (its file-title item): asks whether to delete the file of the editor window
     * in front; OK deletes it and closes the window, a file that stays shows a message.
     */
    @Composable
    fun show(context: AppContext, onDismiss: () -> Unit) {
        val window = context.window.top() as? EditorWindow ?: return
        ConfirmDialog(
            title = null,
            body = context.getString(com.daltalin.app.R.string.editor_delete_file, window.title),
            positiveAction = {
                onDismiss()
                val file = try { window.fileUri.toFile() } catch (e: IllegalArgumentException) { null }
                if (file?.delete() ?: (context.contentResolver.delete(window.fileUri, null, null) > 0)) {
                    // closed as Discard does, so no pending save writes the deleted file again
                    window.onDiscard()
                } else {
                    Toast.makeText(context, com.daltalin.app.R.string.editor_delete_failed, Toast.LENGTH_LONG).show()
                }
            },
            negativeAction = onDismiss
        )
    }

    /** The editor's colour theme: the one picked in the settings for the dark or light mode in force. */
    @Composable
    fun editorStyle(): app.ui.ThemeProvider =
        app.ui.ThemeProvider(app.ui.ThemeController.picked(prefs(), com.daltalin.core.AppContext.isDarkTheme()).style)

    /** The font size (10-60, 22 unless set). */
    @Composable
    fun textSize(): Int = prefs().getInt("com.daltalin.editor.pref.font_size", 22)

    @Composable
    fun isWordWrapEnabled(): Boolean = prefs().getBoolean("com.daltalin.editor.pref.word_wrap", false)

    /** Auto-save (the editor window's watcher runs; no unsaved mark in the title). */
    @Composable
    fun isLineNumbersShown(): Boolean = prefs().getBoolean("com.daltalin.editor.pref.auto_save", true)

    /** Whether line numbers show. */
    @Composable
    fun isWhitespaceShown(): Boolean = prefs().getBoolean("com.daltalin.editor.pref.show_line_numbers", true)
}
