package app.editor.action;

/** Marks a span that takes part in the editor's span events (attach, range change, detach). */
public interface SpanEvents {
}
