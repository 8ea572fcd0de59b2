package Q7;

/**
 * Stand-in for Compose code merged under the short name Q7.d_2: the field e caches a material icon's ImageVector
 * (Filled.Web), M = LiveData.observeAsState; e and f are the app's own UtilsKt.LoadingIndicator and RemoteLoader,
 * merged under this name, and hand on to them.
 */
public final class d_2 {
    public static o0.e_2 e;

    private d_2() {
    }

    /** observeAsState: a state holding the LiveData's value (initial until it has one), written on each new value. */
    public static androidx.compose.runtime.SnapshotMutableStateImpl M(androidx.lifecycle.LiveData liveData, Object initial,
            R.q_2 composer) {
        return (androidx.compose.runtime.SnapshotMutableStateImpl) composer.remember(liveData, () -> {
            androidx.compose.runtime.SnapshotMutableStateImpl state = R.r_2.N(liveData.isInitialized() ? liveData.getValue() : initial, null);
            liveData.observe(null, value -> state.setValue(value));
            return state;
        });
    }

    /** The app's UtilsKt.LoadingIndicator (text, style, progress; defaults: the bits of its default mask). */
    public static void e(String text, app.ui.menu.EntryStyle loaderStyle, int progress, R.q_2 composer, int changed, int defaults) {
        app.ui.common.UtilsKt.LoadingIndicator((defaults & 1) != 0 ? null : text,
                (defaults & 2) != 0 ? app.ui.menu.EntryStyle.CIRCULAR : loaderStyle, (defaults & 4) != 0 ? -1 : progress);
    }

    /** The app's UtilsKt.RemoteLoader (screen, showLoadingAnimation, style, progress, load; defaults as for e). */
    public static void f(String screen, boolean showLoadingAnimation, app.ui.menu.EntryStyle loaderStyle, int progress,
            g7.e_2 load, R.q_2 composer, int changed, int defaults) {
        app.ui.common.UtilsKt.RemoteLoader((defaults & 1) != 0 ? null : screen, (defaults & 2) != 0 || showLoadingAnimation,
                (defaults & 4) != 0 ? app.ui.menu.EntryStyle.CIRCULAR : loaderStyle, (defaults & 8) != 0 ? -1 : progress, load);
    }
}
