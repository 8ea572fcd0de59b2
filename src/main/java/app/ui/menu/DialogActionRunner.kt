/*
 * Packages one of several dialog and editor actions as a no-argument callback: kind picks the
 * branch in invoke, and four untyped slots carry what that branch needs. Each constructor fills
 * the slots in its own order, and invoke casts them back by kind, so a slot order that differs
 * from what the branch reads makes invoke throw ClassCastException. Branches cover deleting files,
 * renaming, choosing a sort, opening or selecting a file entry, accepting a URL, fetching
 * completions, and toggling a search-match replacement. Kinds outside 0 through 6 fall to the
 * replacement branch.
 */
package app.ui.menu

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.cursor.EditorCommandAction
import app.cursor.setSelection
import widget.EditorView
import app.editor.delimiter.AutoCompletionEngine
import app.editor.delimiter.AutoCompletionState
import app.editor.delimiter.CompletionProvider
import app.filebrowser.ui.FileEntry
import app.filebrowser.ui.FileOperation
import app.filebrowser.ui.FileSelectionMode
import app.filebrowser.ui.ScanSpeed
import app.filebrowser.ui.SearchController
import app.filebrowser.ui.SortDirection
import app.filebrowser.ui.SortField
import app.filebrowser.ui.TaskLambda
import app.files.FileTypes
import app.operations.BookmarkStore
import app.operations.OperationType
import app.operations.ThreadUtils
import find.SpanMarker
import app.text.Affinity
import app.text.EditableText2 as Editable
import app.text.TextIndex
import app.text.EditableText as TextSlice
import java.io.File
import kotlin.jvm.internal.Ref

class DialogActionRunner : () -> Unit {
    /**
     * Selects the branch of invoke; any value outside 0 to 6 runs the replacement branch.
     */
    val kind: Int
    val capturedValue2: Any?
    val behavior: Any?
    val capturedValue: Any?
    val capturedValue3: Any?

    constructor(activity: Activity, files: List<*>, onDelete: () -> Unit, onDismissRequest: () -> Unit) {
        kind = 1
        capturedValue2 = activity
        behavior = files
        capturedValue = onDelete
        capturedValue3 = onDismissRequest
    }

    constructor(context: Context, value: Any?, onDismissRequest: () -> Unit, state: R.X_2<Any?>, kind: Int) {
        this.kind = kind
        capturedValue3 = context
        capturedValue2 = value
        capturedValue = onDismissRequest
        behavior = state
    }

    constructor(onSelect: (SortField, SortDirection) -> Unit, onDismissRequest: () -> Unit, sortBy: R.X_2<Any?>, sortOrder: R.X_2<Any?>) {
        kind = 3
        capturedValue2 = onSelect
        capturedValue = onDismissRequest
        behavior = sortBy
        capturedValue3 = sortOrder
    }

    /**
     * Slots are filled in the order capturedValue, capturedValue2, behavior, capturedValue3, which
     * is how branches 0, 4 and 6 read them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        capturedValue = first
        capturedValue2 = second
        behavior = third
        capturedValue3 = fourth
    }

    constructor(editorView: EditorView, context: Context, originalText: R.X_2<Any?>, replacement: R.X_2<Any?>) {
        kind = 7
        capturedValue = editorView
        capturedValue3 = context
        capturedValue2 = originalText
        behavior = replacement
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val hapticFeedback = behavior as q0.a_2
                val context = capturedValue3 as Context
                val onDismiss = capturedValue as (() -> Unit)?
                if (onDismiss != null) {
                    onDismiss()
                } else {
                    val message = capturedValue2 as String?
                    if (message != null) {
                        (hapticFeedback as q0.b_2).a(0)
                        Toast.makeText(context, message, 0).show()
                    }
                }
            }
            1 -> {
                val activity = capturedValue2 as Activity
                val list = behavior as List<*>
                val onDelete = capturedValue as () -> Unit
                val onDismissRequest = capturedValue3 as () -> Unit
                // An empty list throws and neither callback runs; otherwise the delete operation
                // starts first, then onDelete runs before the dialog is dismissed.
                if (list.isEmpty()) {
                    throw IllegalArgumentException("The files are empty")
                } else {
                    FileOperation(OperationType.DELETE, list, null).start(activity)
                    onDelete()
                    onDismissRequest()
                }
            }
            2 -> {
                val context = capturedValue3 as Context
                val file = capturedValue2 as File
                val onDismissRequest = capturedValue as () -> Unit
                val name = (behavior as R.X_2<Any?>).value as N0.u_2
                // Blank names and names equal to the current one each show their own toast and
                // keep the dialog open; renaming a.txt to a.txt hits the second check.
                if (name.a.f.isBlank()) {
                    BookmarkStore.showToast(context, 2131886307)
                } else if (name.a.f == file.name) {
                    BookmarkStore.showToast(context, 2131886308)
                } else {
                    val parentFile = file.parentFile
                    // The new name is resolved in the same parent directory; a failed rename shows
                    // a toast and leaves the dialog open.
                    if (file.renameTo(File(parentFile, name.a.f))) {
                        onDismissRequest()
                    } else {
                        BookmarkStore.showToast(context, 2131886334)
                    }
                }
            }
            3 -> {
                val onSelect = capturedValue2 as (SortField, SortDirection) -> Unit
                val onDismissRequest = capturedValue as () -> Unit
                // The state values are read at click time, so the callback gets the latest field
                // and direction before the dialog closes.
                val sortField = (behavior as R.X_2<Any?>).value as SortField
                val direction = (capturedValue3 as R.X_2<Any?>).value as SortDirection
                onSelect(sortField, direction)
                onDismissRequest()
            }
            4 -> {
                val searchController = capturedValue as SearchController
                val fileNode = capturedValue2 as FileEntry
                val onOpen = behavior as (FileEntry) -> Unit
                val loadNodeState = capturedValue3 as R.X_2<Any?>
                val scope = searchController.scope
                // In selection mode, a non-directory whose kind matches the visible kind is
                // toggled in or out of the selection instead of being opened.
                if (scope is FileSelectionMode && !fileNode.isDirectory() && app.regex.ComposeHelpers.matchesKind(scope.getVisibleKind(), fileNode)) {
                    val newSelection = scope.toggle(fileNode, searchController.getSelection())
                    searchController.selection.value = newSelection
                } else {
                    val scanSpeed = FileTypes.scanSpeed(fileNode)
                    // FAST nodes open directly. The other of the first two speeds goes to onOpen
                    // only when no file is pending. The third speed stores the node in
                    // loadNodeState.
                    when (scanSpeed.ordinal) {
                        0, 1 -> {
                            if (scanSpeed == ScanSpeed.FAST) {
                                searchController.openNode(fileNode)
                            } else if (searchController.pendingFile.value == null) {
                                onOpen(fileNode)
                            }
                        }
                        2 -> loadNodeState.value = fileNode
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            5 -> {
                val context = capturedValue3 as Context
                val onNewUrl = capturedValue2 as (String) -> Unit
                val onDismissRequest = capturedValue as () -> Unit
                val urlInput = (behavior as R.X_2<Any?>).value as String
                // A blank URL only shows a toast; otherwise the URL is passed on before the dialog
                // is dismissed.
                if (urlInput.isBlank()) {
                    BookmarkStore.showToast(context, 2131886311)
                } else {
                    onNewUrl(urlInput)
                    onDismissRequest()
                }
            }
            6 -> {
                val objectRef = capturedValue as h7.w_2
                val text = capturedValue2 as Editable
                val completionState = behavior as AutoCompletionState
                val completionEngine = capturedValue3 as AutoCompletionEngine
                try {
                    // The caret index comes from running EditorCommandAction(text, 2) through
                    // ThreadUtils.runOnUiThread, whose result must be a Number.
                    val position = ThreadUtils.runOnUiThread(EditorCommandAction(text, 2))
                    val index = (position as Number).toInt()
                    val result: List<*> = try {
                        val provider = objectRef.f as CompletionProvider
                        provider.getItems(text, index)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        emptyList<Any?>()
                    }

                    // Thread.interrupted also clears the flag; an interrupted request returns here
                    // without publishing its items.
                    if (Thread.interrupted()) {
                        return
                    }

                    val thread = Thread.currentThread()
                    // The items, together with the current thread, go to the UI thread through
                    // TaskLambda kind 1.
                    ThreadUtils.runOnUiThread(TaskLambda(thread, completionState, result, completionEngine, text, 1))
                } catch (e: InterruptedException) {
                    // Interrupted: the completion request is dropped.
                }
            }
            else -> {
                val editorView = capturedValue as EditorView
                val context = capturedValue3 as Context
                val prevText = capturedValue2 as R.X_2<Any?>
                val newText = behavior as R.X_2<Any?>
                val text = editorView.getText()
                val spanSelection = SpanMarker.CURRENT_MATCH
                val start = text.getSpanStart(spanSelection)
                val end = editorView.getText().getSpanEnd(spanSelection)
                // With no current-match span, start is -1 and there is nothing to replace, so only
                // a toast is shown.
                if (start == -1) {
                    BookmarkStore.showToast(context, 2131886317)
                } else {
                    val editableText = editorView.getText() as Editable
                    val actionText: String
                    // Runs alternate. With no saved text, the match is saved in prevText and
                    // replaced by newText; otherwise the saved text is restored and prevText is
                    // cleared.
                    if (prevText.value as String? == null) {
                        val slice = editableText.subSequence(start, end) as TextSlice
                        prevText.value = slice.toString()
                        editableText.replace(start, end, newText.value as String)
                        actionText = newText.value as String
                    } else {
                        val prev = prevText.value as String
                        editableText.replace(start, end, prev)
                        actionText = prevText.value as String
                        prevText.value = null
                    }
                    val len = actionText.length
                    // The new range ends at start plus the inserted length: a match "foo" at
                    // 10..13 replaced by "barbaz" gives 10..16, and the next run restores "foo" at
                    // 10..13.
                    val replaceEnd = start + len

                    val editText = editorView.getText()
                    val affinityStart = TextIndex.applyAffinity(start, Affinity.DOWNSTREAM)
                    val affinityEnd = TextIndex.applyAffinity(replaceEnd, Affinity.DOWNSTREAM)
                    editText.setSelection(affinityStart, affinityEnd, true)

                    val spanEnd = replaceEnd
                    // The match span is moved onto the new range so the next run finds the text it
                    // just inserted.
                    editorView.getText().setSpan(spanSelection, start, spanEnd, 0)
                }
            }
        }
    }
}
