package app.editor.action;

/**
 * Cached span type of SpanRegistry: spans with a lifecycle of their own; it declares no members.
 */
public interface SpanLifecycle {
}
