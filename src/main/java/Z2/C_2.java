package Z2;

/**
 * The type RuleChangeListener, the erased Java spelling of app.dispatch.RuleCallbacks, gives
 * the rule of insertAt, moveRange and replaceAt (PatternVisitor, a KeyedRule); nothing implements or calls that spelling. It declares no members.
 */
public interface C_2 {
}
