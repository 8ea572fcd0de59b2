package span

/** The touch handler's name of SpanFilter: the spans that are offered the editor view's touch events. */
typealias TouchEventSpan = app.editor.action.SpanFilter
