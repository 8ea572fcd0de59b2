package app.text.listener

import app.text.BatchEditable

// Default (empty) bodies of SpanChangeListener.onSpanAttached and onTextChanged.

fun handleSpanAttached(text: BatchEditable) {}

fun handleTextChanged(text: BatchEditable) {}
