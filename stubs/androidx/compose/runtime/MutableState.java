package androidx.compose.runtime;

/**
 * Stand-in for Jetpack Compose's MutableState: the last link of the state interface chain that starts at R.R0_2, so
 * a state made on either side (Java or Kotlin) goes under every name.
 */
public interface MutableState<T> extends app.runtime.CompositionContext<T> {
}
