package app.editor.action;

/**
 * Spans of this type have their range changes recorded by UndoManager.
 */
public interface UndoableSpan {
}
