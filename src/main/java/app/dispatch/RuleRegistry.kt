package app.dispatch

/**
 * The rules that apply under each rule: RootRule for the top of the text, a region's scope
 * (ContentRule) inside it. Rules under one parent keep their level order, then their order of
 * registration.
 */
class RuleRegistry {
    private val rules = LinkedHashMap<Rule, MutableList<Pair<Int, Rule>>>()

    fun addRule(parent: Rule, level: Int, rule: Rule?) {
        if (rule == null) return
        val list = rules.getOrPut(parent) { mutableListOf() }
        if (list.none { it.second == rule }) list.add(level to rule)
        list.sortBy { it.first }
    }

    fun rulesUnder(parent: Rule): List<Rule> = rules[parent]?.map { it.second } ?: emptyList()
}
