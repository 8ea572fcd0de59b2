package q0;

/** Stand-in for Jetpack Compose's HapticFeedback under the short name q0.a_2 (q0.b_2 is the platform one). */
public interface a_2 {
}
