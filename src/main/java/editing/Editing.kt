package editing

import app.text.BatchEditable

// Default (empty) bodies of SpanChangeListener.onSpanAttached and onTextChanged, in the input
// connection's spelling.

fun BatchEditable.refresh() {}

fun BatchEditable.refreshText() {}
