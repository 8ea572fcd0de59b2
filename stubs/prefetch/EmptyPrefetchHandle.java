package prefetch;

/** Stands in for Jetpack Compose's dummy prefetch handle, given when no scheduler is attached. */
public final class EmptyPrefetchHandle implements PrefetchHandle {
    public static final EmptyPrefetchHandle INSTANCE = new EmptyPrefetchHandle();

    @Override
    public void cancel() {
    }
}
