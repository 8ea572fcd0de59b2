package core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The thread an editor's text belongs to (editor.EditorHost under its other name): the text is touched on the
 * owner's looper only, and other threads hand their work to it.
 */
public class EditorCore {
    public final Looper looper;

    public EditorCore() {
        this(null);
    }

    /** A null looper means the main one. */
    public EditorCore(Looper looper) {
        this.looper = looper != null ? looper : Looper.getMainLooper();
    }

    public final boolean isOwnerThread() {
        return Looper.myLooper() == looper;
    }

    public final void checkThread() {
        if (!isOwnerThread()) {
            throw new IllegalStateException("Called off the editor's thread: " + Thread.currentThread().getName());
        }
    }

    /** Runs task on the owner thread and returns its value, waiting for it when called from another thread. */
    public final Object runOnOwnerThread(g7.a_2 task) {
        if (isOwnerThread()) {
            return task.d();
        }
        FutureTask<Object> future = new FutureTask<>(task::d);
        new Handler(looper).post(future);
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
