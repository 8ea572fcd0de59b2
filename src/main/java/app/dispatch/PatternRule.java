/*
 * Abstract MatchingRule that adds no members; KeyedRule extends it.
 */
package app.dispatch;

public abstract class PatternRule extends MatchingRule {
}
