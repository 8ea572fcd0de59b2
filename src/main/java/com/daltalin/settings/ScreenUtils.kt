package com.daltalin.settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import preferences.AppPreferences

/** The editor settings as the editor window reads them in a composition, and its small dialogs. */
object ScreenUtils {
    private fun prefs() = AppPreferences.get(R.q_2.current().getContext())

    /** A dialog with the app's name and an OK button that closes it. */
    @Composable
    fun show(context: Context, onDismiss: () -> Unit) {
        Column {
            Text(context.getString(com.daltalin.app.R.string.app_name))
            TextButton(onClick = onDismiss) { Text(context.getString(android.R.string.ok)) }
        }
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
