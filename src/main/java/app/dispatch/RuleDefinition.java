package app.dispatch;

/**
 * The rule a RuleIndex indexes; it declares no members (nothing builds a RuleIndex).
 */
public interface RuleDefinition {
}
