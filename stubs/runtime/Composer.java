package runtime;

/** Stand-in for Jetpack Compose's Composer under the name runtime.Composer: one link of the single composer chain that starts at R.q_2 (all state and members live there). */
public class Composer extends R.q_2 {
}
