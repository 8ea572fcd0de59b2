package prefetch;

/** Stands in for Jetpack Compose's lazy-layout prefetch request (item index, constraints). */
public final class PrefetchRequest implements PrefetchHandle {
    public final int index;
    public final long constraints;
    public boolean canceled;

    public PrefetchRequest(int index, long constraints) {
        this.index = index;
        this.constraints = constraints;
    }

    @Override
    public void cancel() {
        canceled = true;
    }
}
