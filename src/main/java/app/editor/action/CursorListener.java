package app.editor.action;

/** A span that wants to hear about the cursors of its text; SpanHost keeps the list. */
public interface CursorListener {
}
