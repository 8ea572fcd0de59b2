package X1;

/**
 * Stands in for navigation-compose's ComposeNavigator under the short name X1.i: c = its isPop state (true while the
 * back stack is being popped).
 */
public class i extends androidx.navigation.compose.ComposeNavigator {
    public final androidx.compose.runtime.MutableState<Boolean> c =
            new androidx.compose.runtime.SnapshotMutableStateImpl<>(false, null);
}
