/*
 * Marker interface extending SpanMarker that declares no members of its own.
 */
package app.editor.action;

public interface SpanType extends SpanMarker {}
