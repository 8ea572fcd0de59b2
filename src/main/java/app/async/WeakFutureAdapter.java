/*
 * Adapts a FutureState to the ListenableFuture interface while holding its FutureOwner only
 * through a weak reference, so the adapter does not keep the owner reachable. Listener
 * registration, completion checks, blocking gets and toString all pass straight to the shared
 * future. Cancel also clears the owner's value, source and state, but only when the cancel
 * succeeds and the owner has not been collected.
 */
package app.async;

import concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureAdapter implements ListenableFuture {
    public final WeakReference owner;
    /**
     * The FutureState is handed this adapter at construction, so the two refer to each other.
     */
    public final FutureState future = new FutureState(this);

    public WeakFutureAdapter(final FutureOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void addListener(final Runnable r, final Executor ex) {
        this.future.addListener(r, ex);
    }

    @Override
    public final boolean cancel(final boolean interrupt) {
        // Reading the owner into a local before cancelling holds a strong reference across the
        // cancel call, so a non-null result stays usable for the clearing below.
        FutureOwner owner = (FutureOwner) this.owner.get();
        boolean isDone = this.future.cancel(interrupt);
        // Nothing is cleared when cancel returns false, or when the owner has already been
        // collected and get() returned null.
        if (isDone && owner != null) {
            owner.value = null;
            owner.source = null;
            owner.state.set(null);
        }
        return isDone;
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled is decided by the type of the future's current state, not by a call into the
        // future.
        return future.state instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final Object get(final long timeout, final TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }
}
