package app.editor.action;

/**
 * Marker interface with no members of its own, extending LayoutMarker.
 */
public interface SpanMarker extends LayoutMarker {

}
