package app.editor.action;

/**
 * Cached span type of SpanRegistry; it declares no members.
 */
public interface SpanKindMarker {
}
