/*
 * Continuation for the worker's doWork: when resumed it stores the incoming result and calls
 * doWork again, passing itself, so doWork receives that result through this object.
 */
package app.operations;

import com.daltalin.util.android.FileOperationWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWorkerContinuation extends ContinuationImpl {
    public final FileOperationWorker worker;
    public FileOperationWorker cachedWorker;
    public int savedInt;
    public Object result;
    public int flags;

    public FileWorkerContinuation(FileOperationWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so that doWork, which is handed this continuation, can read the value it was
        // resumed with.
        this.result = result;
        // The sign bit tells doWork that it is being resumed
        this.flags |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
