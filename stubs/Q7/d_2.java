package Q7;

/**
 * Stand-in for Compose code merged under the short name Q7.d_2: the field e caches a material icon's ImageVector
 * (Filled.Web), M = LiveData.observeAsState, e = a progress indicator centred in a box, f = a loading box that shows
 * a progress indicator and runs block once it enters the composition.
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

    /** A progress indicator in a box (modifier, content alignment, size and the default mask unused). */
    public static void e(Object modifier, Object alignment, float size, R.q_2 composer, int changed, int defaults) {
        P.U1_2.a(modifier, 0L, 0.0F, 0L, 0, composer, 0, 0);
    }

    /** A loading box: a progress indicator, and block (a suspend function of the scope) run once. */
    public static void f(Object modifier, boolean showIndicator, Object alignment, float size, g7.e_2 block, R.q_2 composer,
            int changed, int defaults) {
        R.r_2.e(composer, block, kotlin.Unit.INSTANCE);
        P.U1_2.a(modifier, 0L, 0.0F, 0L, 0, composer, 0, 0);
    }
}
