package app.dispatch

import regex.Matcher

/**
 * A span that brings rules to the marking of its text: it registers them in addRules and is
 * called back (through SpanIdHeap) when they match. [rule] is the owner a RuleEngine gathers it by.
 * onApplyEdit is the keyed-rule event and goes to onNodeOpen.
 */
abstract class BaseSpanRule : ComposeScope() {
    abstract val rule: Any

    override fun getOwner(): Any = rule

    abstract fun RuleRegistry.addRules()

    fun registerIn(registry: RuleRegistry) = registry.addRules()

    open suspend fun onNodeOpen(ruleState: RuleState2, name: String, parent: ParentSpan, rule: KeyedRule, startOffset: Int, m: Matcher): Boolean = false

    open suspend fun onApplyEdit(state: RuleState2, text: String, parent: ParentSpan, rule: KeyedRule, index: Int, match: Matcher): Boolean =
        onNodeOpen(state, text, parent, rule, index, match)

    open suspend fun onMoveRange(state: RuleState2, text: String, parent: ParentSpan, rule: KeyedRule?, index: Int, from: Int, to: Int): Boolean = false

    open suspend fun onInsertAt(state: RuleState2, text: String, parent: ParentSpan, rule: KeyedRule?, index: Int, match: Matcher): Boolean = false

    open suspend fun onReplaceAt(state: RuleState2, text: String, parent: ParentSpan, rule: KeyedRule?, index: Int, match: Matcher): Boolean = false

    open suspend fun onSwapRange(state: RuleState2, text: String, parent: ParentSpan, region: app.grammar.Region?, index: Int, match: Matcher, other: Matcher): Boolean = false

    open suspend fun onDeleteRange(state: RuleState2, text: String, root: RootRule, index: Int): Boolean = false
}
