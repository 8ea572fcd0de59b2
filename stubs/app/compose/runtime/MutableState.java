package app.compose.runtime;

/** Stand-in for Compose's MutableState under the name app.compose.runtime.MutableState: a link of the one state interface chain that starts at R.R0_2. */
public interface MutableState<T> extends app.compose.StateHolder<T> {
}
