package app.async;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stands in for AndroidX concurrent-futures' AbstractResolvableFuture (the future inside CallbackToFutureAdapter's
 * SafeFuture): resolved once by set, setException or cancel; state is null while pending, then the value, a Failure or
 * a Cancellation. Listeners run on completion.
 */
public class FutureState implements P5.o_2<Object> {
    private static final Object NULL = new Object();
    public volatile Object state;
    private final Object owner;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public FutureState(Object owner) {
        this.owner = owner;
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private boolean complete(Object newState) {
        ArrayList<Object[]> run;
        synchronized (this) {
            if (state != null) {
                return false;
            }
            state = newState;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : run) {
            ((Executor) l[1]).execute((Runnable) l[0]);
        }
        return true;
    }

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    /**
     * A null cause is accepted, unlike AndroidX, which throws NullPointerException.
     */
    public boolean setException(Throwable cause) {
        return complete(new Failure(cause));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (state == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return state instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return state != null;
    }

    private Object report() throws ExecutionException {
        Object s = state;
        if (s instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (s instanceof Failure) {
            throw new ExecutionException(((Failure) s).cause);
        }
        return s == NULL ? null : s;
    }

    @Override
    public synchronized Object get() throws InterruptedException {
        while (state == null) {
            wait();
        }
        try {
            return report();
        } catch (ExecutionException e) {
            // A failure is rethrown as a RuntimeException of its cause, unlike AndroidX, whose get
            // throws ExecutionException.
            throw new RuntimeException(e.getCause());
        }
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (state == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        try {
            return report();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    @Override
    public String toString() {
        Object s = state;
        String status = s == null ? "PENDING" : s instanceof Cancellation ? "CANCELLED" : s instanceof Failure ? "FAILURE" : "SUCCESS";
        return super.toString() + "[status=" + status + ", tag=[" + owner + "]]";
    }
}
