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

/** The loaded editor window's body: its screen (menu, plugin bars, dialogs) around the editor. */
@Composable
fun EditorBody(window: EditorWindow, editable: EditableText2, state: EditorState) {
    window.drawScreen(object : PaddingValues {}) { window.drawEditor(editable) }
}

/** Whether the app may read shared storage (all-files access from Android 11, the read permission before). */
@Composable
fun hasStorageAccess(): Boolean {
    if (Build.VERSION.SDK_INT >= 30) return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
    val context = R.q_2.current().getContext()
    return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}
