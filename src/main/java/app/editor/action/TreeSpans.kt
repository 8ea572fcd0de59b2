package app.editor.action

import app.text.Span

/** The node listener of a span record, as a tree being attached takes it on. */
internal fun Any?.onAttachTreeSpan(tree: TreeSpan): NodeListener = (this as Span).span as NodeListener
