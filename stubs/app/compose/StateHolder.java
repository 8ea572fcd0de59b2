package app.compose;

/** Stand-in for Compose's MutableState under the name app.compose.StateHolder: a link of the one state interface chain that starts at R.R0_2. */
public interface StateHolder<T> extends runtime.StateHolder<T> {
}
