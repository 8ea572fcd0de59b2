package R;

/** Stand-in for Compose's MutableState under the name R.X_2: a link of the one state interface chain that starts at R.R0_2. */
public interface X_2<T> extends R.f0_2<T> {
}
