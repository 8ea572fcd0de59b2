package app.state

// Names SpanIdHeap gives the match parameter of RuleCallbacks.
typealias ScanState = regex.Matcher
typealias EditState = regex.Matcher
