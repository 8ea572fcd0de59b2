/*
 * Marker interface extending SpanMarker with no members of its own.
 */
package app.editor.action;

public interface SpanTagMarker extends SpanMarker {
}
