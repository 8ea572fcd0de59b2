package com.daltalin.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltalin.util.Loadable

/** A banner telling of a problem, with one action button. */
@Composable
fun ErrorBanner(headline: String, actionText: String, onAction: () -> Unit) {
    Column {
        Text(headline)
        TextButton(onClick = onAction) { Text(actionText) }
    }
}

/** Shows why a load failed. */
@Composable
fun ErrorView(failure: Loadable.Result.Failure, modifier: Modifier?) {
    Text(failure.error.message ?: failure.error.toString())
}

/** A toolbar button: its icon, labelled for reading; a click runs onClick. */
@Composable
fun ToolbarItem(icon: Any?, label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label) }
}
