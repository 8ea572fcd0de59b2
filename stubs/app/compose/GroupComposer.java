package app.compose;

/** Stand-in for Jetpack Compose's Composer under the name app.compose.GroupComposer: one link of the single composer chain that starts at R.q_2 (all state and members live there). */
public class GroupComposer extends app.compose.runtime.Composer {
}
