package com.daltalin.ui.editor

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.text.EditableText2
import com.daltalin.editor.EditorState
import com.daltalin.editor.EditorWindow

/**
 * The loaded editor window's body: its screen (menu, plugin bars, dialogs) around the editor and its lower box (a
 * plugin's navigation action, else the keys bar): app.ui.menu.ComposeLambda's editor layout.
 */
@Composable
fun EditorBody(window: EditorWindow, editable: EditableText2, state: EditorState) {
    window.drawScreen(object : PaddingValues {}) {
        app.ui.menu.ComposeLambda(window, editable, app.settings.EditorWindowHolder(window), 6).f(B.t_2(), R.q_2.current(), 0)
    }
}

/** Whether the app may read shared storage (all-files access from Android 11, the read permission before). */
@Composable
fun hasStorageAccess(): Boolean {
    if (Build.VERSION.SDK_INT >= 30) return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
    val context = R.q_2.current().getContext()
    return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}
