/*
 * Runnable that calls a function once and leaves either its return value in result or what it
 * threw in throwable, then marks done and wakes any thread waiting on the shared lock.
 */
package app.operations;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import sync.Locks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FutureRunner implements Runnable {
    public final Ref.ObjectRef result;
    public final Function0 runnable;
    public final Ref.ObjectRef throwable;
    public final AtomicBoolean done;
    public final Object lock;

    public FutureRunner(Ref.ObjectRef result, Function0 runnable, Ref.ObjectRef throwable, AtomicBoolean done, Object lock) {
        this.result = result;
        this.runnable = runnable;
        this.throwable = throwable;
        this.done = done;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            this.result.element = this.runnable.invoke();
        } catch (Throwable it) {
            this.throwable.element = it;
        } finally {
            // done is set in finally and before the wake-up, so it turns true on both success and
            // failure by the time waiters are woken.
            this.done.set(true);
            Locks.notifyAll(this.lock);
        }
    }
}
