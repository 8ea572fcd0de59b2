package prefetch;

/** Stands in for Jetpack Compose's lazy-layout PrefetchHandle (cancel a prefetch request). */
public interface PrefetchHandle {
    void cancel();
}
