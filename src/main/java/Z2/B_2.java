package Z2;

/**
 * The type RuleChangeListener, the erased Java spelling of app.dispatch.RuleCallbacks, gives
 * the rule of the bounds, swap and update events (PatternCollector, a KeyedRule); nothing implements or calls that spelling. It declares no members.
 */
public interface B_2 {
}
