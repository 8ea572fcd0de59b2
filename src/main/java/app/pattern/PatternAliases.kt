package app.pattern

// Names SpanIdHeap gives the rule parameter of RuleCallbacks.
// The region callbacks (swapRange, updateRange, removeWithBounds, replaceWithBounds) are given the region matched.
typealias PatternCollector = app.grammar.Region?
typealias PatternVisitor = app.dispatch.KeyedRule?
