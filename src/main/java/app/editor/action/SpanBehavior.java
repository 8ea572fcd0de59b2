package app.editor.action;

/**
 * Tags a span with behaviour of its own (marks, counters, lines); it declares no members.
 */
public interface SpanBehavior {
}
