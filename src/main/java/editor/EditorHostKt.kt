package editor

import androidx.compose.runtime.Composable
import app.text.EditableText2

/** Hosts an editor's view for the given text (composable): the content is the view. */
@Composable
fun EditorHost(editable: EditableText2, content: @Composable () -> Unit) {
    content()
}
