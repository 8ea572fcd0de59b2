package R;

/** Stand-in for Jetpack Compose's CompositionScopedCoroutineScopeCanceller under the short name R.z: holds the remembered scope f and cancels it when it leaves the composition. */
public final class z implements q_2.Forgettable {
    public final D7.e_2 f;

    public z(D7.e_2 f) {
        this.f = f;
    }

    @Override
    public void forgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(f, null);
    }
}
