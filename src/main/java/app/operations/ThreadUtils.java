package app.operations;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/** The main-thread checks, the background executor, and blocking calls of a function on the main thread. */
public final class ThreadUtils {
    /** Background work (completion item lookups, grammar loading), on daemon threads. */
    public static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ThreadUtils");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Throws unless called on the main thread. */
    public static void checkThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }

    public static void checkMainThread() {
        checkThread();
    }

    /** Runs block on the main thread (at once when already there) and answers its result, waiting for it. */
    public static Object callOnMain(kotlin.jvm.functions.Function0 block) {
        if (isMainThread()) {
            return block.invoke();
        }
        FutureTask<Object> task = new FutureTask<>(block::invoke);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            return task.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    public static Object call(kotlin.jvm.functions.Function0 block) {
        return callOnMain(block);
    }

    public static Object runOnUiThread(kotlin.jvm.functions.Function0 block) {
        return callOnMain(block);
    }
}
