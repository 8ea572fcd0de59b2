/*
 * Thread pool that makes task failures surface on the worker thread: a throwable from a plain
 * Runnable, or one stored inside a finished Future, is thrown again from afterExecute.
 */
package app.operations;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExceptionAwareThreadPool extends ThreadPoolExecutor {
    public ExceptionAwareThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public void afterExecute(Runnable r, Throwable th) {
        if (th != null) {
            throw rethrow(th);
        }
        // Tasks given to submit are wrapped in a Future that captures their exception, so th is
        // null and the failure has to be read back with get; the isDone check keeps get from
        // blocking.
        if (!(r instanceof Future) || !((Future) r).isDone()) {
            return;
        }
        try {
            ((Future) r).get();
        } catch (CancellationException e2) {
        } catch (InterruptedException e4) {
            // get clears the interrupt status when it throws, so it is set again here.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e3) {
            Throwable actualThrowable = e3.getCause();
            if (actualThrowable == null) {
                actualThrowable = e3;
            }
            throw rethrow(actualThrowable);
        }
    }

    // Throws any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
