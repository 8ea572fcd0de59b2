package runtime;

/** Stand-in for Jetpack Compose's Composer under the name runtime.ComposeContext: one link of the single composer chain that starts at R.q_2 (all state and members live there). */
public class ComposeContext extends runtime.UiComposer {
}
