package app.handler;

/**
 * The type the suspension frames of SpanIdHeap.runHandlers* and ServiceDispatcher.check* give
 * the rule handler they are at (a BaseSpanRule); it declares no members.
 */
public interface SpanHandler {
}
