package editor

import androidx.compose.runtime.Composable
import app.editor.delimiter.AutoCompletionState
import app.text.EditableText2

/** Hosts an editor's view for the given text (composable): the content is the view, then the text's completion list. */
@Composable
fun EditorHost(editable: EditableText2, content: @Composable () -> Unit) {
    content()
    (editable.getFirstSpanOfType(AutoCompletionState::class.java) as AutoCompletionState?)?.composeContent(editable, R.q_2.current(), 0)
}
