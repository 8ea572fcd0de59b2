package span;

import app.editor.action.SpanFilter;

/** A span that is offered the touch events of the editor view (SpanFilter under the touch handler's name). */
public interface TouchEventSpan extends SpanFilter {
}
