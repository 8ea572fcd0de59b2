package app.compose.runtime;

/** Stand-in for Jetpack Compose's mutableStateOf under the name app.compose.runtime.ComposeUtils. */
public final class ComposeUtils {
    public static androidx.compose.runtime.SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<>(value, policy);
    }
}
