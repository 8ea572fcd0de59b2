package O3;

/**
 * The type RuleChangeListener, the erased Java spelling of app.dispatch.RuleCallbacks, gives
 * the keyed match of applyEdit (what the Kotlin spelling calls EditState, a regex.Matcher); nothing implements or calls that spelling. It declares no members.
 */
public interface n_2 {
}
