package app.dispatch

// Other names the Kotlin files give the parameter types of RuleCallbacks.
typealias RequestState = RuleState2
typealias KeyedSpanRule = KeyedRule
typealias RuleReference = KeyedRule
typealias SpanQuery = regex.Matcher
typealias PatternQuery = regex.Matcher
typealias RegionSpan = LevelSpan
typealias MarkerState = MarkingContext
