package grammar

import app.dispatch.BaseSpanRule
import app.dispatch.ContentRule
import app.dispatch.KeyedRule
import app.dispatch.ParentSpan
import app.dispatch.Rule
import app.dispatch.RuleRegistry
import app.dispatch.RuleState2
import app.indent.ScopeInput
import app.indent.createSpan
import app.indent.sentinel
import applier.SpanApplier
import regex.Matcher
import styling.Theme

/**
 * A language's highlighting rules as a rule span: tokens are keyed rules named by their scope,
 * regions colour what they enclose under their name. [entries] says under which rule (RootRule or
 * a region's scope) each rule applies. Scope spans come from the theme through createSpan.
 */
class Grammar(val name: String, val entries: List<Pair<Rule, Rule>>, var theme: Theme? = Theme.DEFAULT) : BaseSpanRule() {
    override val rule: Any = sentinel

    private val tokens = entries.mapNotNull { it.second as? KeyedRule }.toHashSet()
    private val regions = entries.mapNotNull { (it.second as? app.dispatch.StartRule)?.region }.toHashSet()

    override fun RuleRegistry.addRules() {
        for ((parent, rule) in entries) addRule(parent, 0, rule)
    }

    override suspend fun onNodeOpen(ruleState: RuleState2, name: String, parent: ParentSpan, rule: KeyedRule, startOffset: Int, m: Matcher): Boolean {
        if (rule !in tokens) return false
        SpanApplier.applySpan(ruleState, createSpan(ScopeInput(scopesOf(parent) + rule.key), theme), m.start(0), m.end(0))
        return true
    }

    override suspend fun onMoveRange(state: RuleState2, text: String, parent: ParentSpan, rule: KeyedRule?, index: Int, from: Int, to: Int): Boolean {
        val region = (parent.rule as? ContentRule)?.region ?: return false
        if (region !in regions || from >= to) return false
        SpanApplier.applySpan(state, createSpan(ScopeInput(scopesOf(parent)), theme), from, to)
        return true
    }

    private fun scopesOf(parent: ParentSpan): List<String> =
        generateSequence(parent) { it.parent }.mapNotNull { (it.rule as? ContentRule)?.region?.name }.toList().asReversed()

    override fun toString() = "Grammar[$name]"

}
