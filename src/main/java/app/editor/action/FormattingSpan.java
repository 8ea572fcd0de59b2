/*
 * Marker interface for formatting spans, extended by SpanRenderer and StyleApplier2.
 */
package app.editor.action;

public interface FormattingSpan extends SpanMarker {
}
