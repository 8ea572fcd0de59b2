/*
 * Marker interface that adds nothing to EditorSpan.
 */
package app.editor.action;

public interface UndoHandler extends EditorSpan {
}
