package app.dispatch;

import kotlin.coroutines.Continuation;

/**
 * The rule-callback interface in the form its Kotlin implementors (SpanIdHeap through RuleSpanHandler, TextQueryRunner)
 * and the handlers they call (BaseSpanRule.on*) spell it; RuleChangeListener is its Java
 * spelling. Each event gets the marking state, the text, the rule chain it happens under, the
 * matching rule (for swapRange, updateRange, removeWithBounds, replaceWithBounds the region matched; null where none) and the offset of the line it is found on:
 * applyEdit - a keyed rule matched; moveRange - a stretch [from, to) lies inside the scope chain
 * of parent; the others are kept for rules that want them. A true result stops the later handlers.
 */
public interface RuleCallbacks<T> {
    Object applyEdit(T state, String text, ParentSpan parent, KeyedRule rule, int index, regex.Matcher match, Continuation<? super Boolean> continuation);

    Object insertAt(T state, String text, ParentSpan parent, KeyedRule rule, int index, regex.Matcher match, Continuation<? super Boolean> continuation);

    Object replaceAt(T state, String text, ParentSpan parent, KeyedRule rule, int index, regex.Matcher match, Continuation<? super Boolean> continuation);

    Object moveRange(T state, String text, ParentSpan parent, KeyedRule rule, int index, int from, int to, Continuation<? super Boolean> continuation);

    Object updateRange(T state, String text, ParentSpan parent, app.grammar.Region region, int index, int from, int to, Continuation<? super Boolean> continuation);

    Object swapRange(T state, String text, ParentSpan parent, app.grammar.Region region, int index, regex.Matcher match, regex.Matcher other, Continuation<? super Boolean> continuation);

    Object removeWithBounds(T state, String text, ParentSpan parent, app.grammar.Region region, int index, regex.Matcher match, Continuation<? super Boolean> continuation);

    Object replaceWithBounds(T state, String text, ParentSpan parent, app.grammar.Region region, int index, regex.Matcher match, Continuation<? super Boolean> continuation);

    Object deleteRange(T state, String text, RootRule root, int index, Continuation<? super Boolean> continuation);
}
