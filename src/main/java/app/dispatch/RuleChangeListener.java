/*
 * Callback contract for rule edits: insert, replace, move, swap, update and remove operations on a
 * rule at an index, plus deleting from a root rule and applying a keyed-rule edit. Each method
 * takes an owner and tag first and a continuation last, returning Object in the Kotlin coroutine
 * calling form.
 */
package app.dispatch;

public interface RuleChangeListener {
    Object applyEdit(Object owner, String tag, Rule rule, KeyedRule keyedRule, int index, O3.n_2 range, Z6.c_2 continuation);

    Object deleteRange(Object owner, String tag, RootRule rootRule, int index, X6.d_2 continuation);

    Object insertAt(Object owner, String tag, Rule rule, Z2.C_2 style, int index, O3.k_2 range, X6.d_2 continuation);

    Object moveRange(Object owner, String tag, Rule rule, Z2.C_2 style, int index, int start, int end, X6.d_2 continuation);

    Object removeWithBounds(Object owner, String tag, Rule rule, Z2.B_2 style, int index, O3.k_2 range, X6.d_2 continuation);

    Object replaceAt(Object owner, String tag, Rule rule, Z2.C_2 style, int index, O3.k_2 range, X6.d_2 continuation);

    Object replaceWithBounds(Object owner, String tag, Rule rule, Z2.B_2 style, int index, O3.k_2 range, X6.d_2 continuation);

    Object swapRange(Object owner, String tag, Rule rule, Z2.B_2 style, int index, O3.k_2 range, O3.k_2 otherRange, X6.d_2 continuation);

    Object updateRange(Object owner, String tag, Rule rule, Z2.B_2 style, int index, int start, int end, X6.d_2 continuation);
}
