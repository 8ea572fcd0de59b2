package app.model;

/**
 * The type the suspension frame of SpanIdHeap.runHandlersPlain gives the match it carries (a
 * regex.Matcher); it declares no members.
 */
public interface MarkCommand {
}
