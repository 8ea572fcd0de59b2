package app.editor.action;

/**
 * Marker interface adding no members to SpanMarker; it only tags types.
 */
public interface LineMarker extends SpanMarker {

}
