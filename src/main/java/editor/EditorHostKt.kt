package editor

import androidx.compose.runtime.Composable
import app.cursor.copySelection
import app.cursor.cutSelection
import app.cursor.pasteFromClipboard
import app.cursor.selectAll
import app.editor.delimiter.AutoCompletionState
import app.editor.delimiter.CompletionPopupLambda
import app.text.EditableText2
import spans.runUserAction
import text.rendering.block.RenderContext

/**
 * Hosts an editor's view for the given text (composable): the content is the view, then the text's completion list,
 * then the cut / copy / paste / select all row a long press shows; each action works as its Ctrl key, then the row goes.
 */
@Composable
fun EditorHost(editable: EditableText2, content: @Composable () -> Unit) {
    content()
    (editable.getFirstSpanOfType(AutoCompletionState::class.java) as AutoCompletionState?)?.composeContent(editable, R.q_2.current(), 0)
    val row = (editable.getFirstSpanOfType(RenderContext::class.java) as RenderContext?)?.actionRow
    if (row?.value != true) return
    fun action(edit: (EditableText2) -> Unit) = g7.a_2 { runUserAction(editable) { edit(editable) } }
    CompletionPopupLambda(g7.a_2 { row.value = false; S6.j_2.a }, action(::cutSelection), action(::copySelection),
        action(::pasteFromClipboard), action(::selectAll), 0).g(R.q_2.current(), 0)
}
