package O3;

/**
 * The type RuleChangeListener, the erased Java spelling of app.dispatch.RuleCallbacks, gives
 * the match of insertAt, replaceAt and the bounds events (ScanState, a regex.Matcher); nothing implements or calls that spelling. It declares no members.
 */
public interface k_2 {
}
