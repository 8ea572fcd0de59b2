package com.daltalin.editor

import androidx.compose.runtime.Composable
import app.editor.action.TextSpan
import app.settings.EditorStyleBinder
import app.settings.FontFamilyOption
import app.text.EditableText2
import app.ui.ThemeProvider

/** The editor body's state, kept across compositions of its window. */
class EditorState(val window: EditorWindow)

/** What the editor window's selection state holds: its editor view, made once (settings.EditorLambda kind 0). */
typealias DirtyMark = widget.EditorView

/** A span every editor window puts on its text first (a marker; it keeps no state). */
object LicenseInfo : TextSpan()

/**
 * The editor view of a window's text (composable): the view made once per window, with every editor setting applied
 * at each composition (settings.EditorStyleBinder / EditorStyleUpdate).
 */
@Composable
fun EditorView(
    primaryColor: Int, textSize: Int, font: FontFamilyOption, theme: ThemeProvider, window: EditorWindow,
    text: EditableText2, darkMode: Boolean, wordWrap: Boolean, autoSave: Boolean, lineNumbers: Boolean
) {
    EditorStyleBinder(primaryColor, textSize, theme, font, window, text, darkMode, wordWrap, autoSave, lineNumbers)
        .invoke(R.q_2.current(), 0)
}
