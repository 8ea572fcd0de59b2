/*
 * Marker interface with no members that groups style markers under SpanMarker.
 */
package app.editor.action;

public interface StyleMarker extends SpanMarker {
}
