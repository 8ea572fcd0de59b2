package runtime;

/** Stand-in for Jetpack Compose's updateChangedFlags and mutableStateOf under the name runtime.ComposeUtils. */
public final class ComposeUtils {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static androidx.compose.runtime.SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<>(value, policy);
    }
}
