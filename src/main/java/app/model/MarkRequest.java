package app.model;

/**
 * The type the suspension frames of SpanIdHeap.runHandlersNoop* and ServiceDispatcher.check* give
 * the match they carry (a regex.Matcher); it declares no members.
 */
public interface MarkRequest {
}
