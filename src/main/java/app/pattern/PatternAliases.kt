package app.pattern

// Names SpanIdHeap gives the rule parameter of RuleCallbacks.
typealias PatternCollector = app.dispatch.KeyedRule?
typealias PatternVisitor = app.dispatch.KeyedRule?
