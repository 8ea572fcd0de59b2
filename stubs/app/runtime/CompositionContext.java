package app.runtime;

/** Stand-in for Compose's MutableState under the name app.runtime.CompositionContext: a link of the one state interface chain that starts at R.R0_2. */
public interface CompositionContext<T> extends app.compose.runtime.MutableState<T> {
}
