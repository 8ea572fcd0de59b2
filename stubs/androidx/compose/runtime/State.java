package androidx.compose.runtime;

/** Stand-in for Jetpack Compose's State: a value whose reads in a composition are tracked. */
public interface State<T> {
    T getValue();
}
