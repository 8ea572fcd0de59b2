/*
 * Registers each indent rule's start pattern, and its end pattern where present, under the root
 * rule. Each match is then marked by applying an IndentStartSpan or IndentEndSpan over the matched
 * text. When attached to an EditableText2, it runs a TextAction through runWithoutChangeNotify.
 */
package app.indent

import app.dispatch.BaseSpanRule
import app.dispatch.KeyedRule
import app.dispatch.ParentSpan
import app.dispatch.RootRule
import app.dispatch.RuleRegistry
import app.dispatch.RuleState2
import app.editor.action.TextAction
import app.editor.action.TreeListener
import app.text.BatchEditable
import app.text.EditableText2
import applier.SpanApplier
import regex.Matcher

data class IndentRulesSpan(
    val rules: List<IndentRule>
): BaseSpanRule(), TreeListener {
    /**
     * Shares the single sentinel object declared in IndentKt.
     */
    override val rule: Any = sentinel

    override fun getPriority(): Int =
        65470487

    override fun RuleRegistry.addRules() {
        for(rule in this@IndentRulesSpan.rules) {
            addRule(RootRule.INSTANCE, 0, rule.startIndentRule)
            if(rule.endIndentRule != null) {
                addRule(RootRule.INSTANCE, 0, rule.endIndentRule)
            }
        }
    }

    override fun onAttach(
        text: BatchEditable,
        start: Int,
        end: Int,
        priority: Int,
        inclusive: Boolean
    ) {
        super.onAttach(text, start, end, priority, inclusive)
        if(text is EditableText2) {
            text.runWithoutChangeNotify(TextAction(text, 1))
        }
    }

    /**
     * Searches start rules before end rules, and only the first hit in each list applies, so a
     * KeyedRule used for both can receive both spans. Returns false when the rule belongs to no
     * indent rule.
     */
    override suspend fun onNodeOpen(
        ruleState: RuleState2,
        name: String,
        parent: ParentSpan,
        rule: KeyedRule,
        startOffset: Int,
        m: Matcher
    ): Boolean {
        var flag = false
        for(r in rules) {
            if(r.startIndentRule == rule) {
                SpanApplier.applySpan(ruleState, IndentStartSpan(r), m.start(0), m.end(0))
                flag = true
                break
            }
        }
        for(r in rules) {
            if(r.endIndentRule == rule) {
                SpanApplier.applySpan(ruleState, IndentEndSpan(r), m.start(0), m.end(0))
                flag = true
                break
            }
        }
        return flag
    }
}
