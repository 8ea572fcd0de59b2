package com.daltalin.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The editor window's tab icon. */
val editorIcon = ImageVector("Edit", 24.dp, 24.dp)

/** A confirmation dialog: optional title, body, then the cancel and OK buttons. */
@Composable
fun ConfirmDialog(title: String?, body: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
    Column {
        if (title != null) Text(title)
        Text(body)
        TextButton(onClick = negativeAction) { Text(R.q_2.current().getContext().getString(android.R.string.cancel)) }
        TextButton(onClick = positiveAction) { Text(R.q_2.current().getContext().getString(android.R.string.ok)) }
    }
}
