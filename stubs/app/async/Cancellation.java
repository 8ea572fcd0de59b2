package app.async;

/** Stands in for AndroidX concurrent-futures' AbstractResolvableFuture.Cancellation: the state of a cancelled future. */
public final class Cancellation {
    public final boolean wasInterrupted;

    public Cancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
