/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package app.editor.action;

public interface EditorMarker {
}
