/*
 * Adds no members to RuleCallbacks; SpanIdHeap is used through this type.
 */
package app.dispatch;

public interface RuleSpanHandler<T> extends RuleCallbacks<T> {
}
