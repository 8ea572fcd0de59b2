package R;

/**
 * Stand-in for Jetpack Compose's State / MutableState under the short name R.R0_2. All state names form one interface
 * chain (R.R0_2, R.f0_2, R.X_2, runtime.State, runtime.StateHolder, app.compose.StateHolder,
 * app.compose.runtime.MutableState, app.runtime.CompositionContext, androidx.compose.runtime.MutableState); every state object is a
 * androidx.compose.runtime.SnapshotMutableStateImpl, so it is all of them.
 */
public interface R0_2<T> extends androidx.compose.runtime.State<T> {
    void setValue(T value);
}
