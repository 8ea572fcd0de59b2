/*
 * Empty subtype of UndoableSpan; UndoManager records span changes only for UndoableSpan instances,
 * so spans of this type are recorded.
 */
package app.editor.action;

public interface UndoMarker extends UndoableSpan {
}
