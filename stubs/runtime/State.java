package runtime;

/** Stand-in for Compose's MutableState under the name runtime.State: a link of the one state interface chain that starts at R.R0_2. */
public interface State<T> extends R.X_2<T> {
}
