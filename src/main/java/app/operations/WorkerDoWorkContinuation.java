/*
 * Continuation for FileOperationWorker.runOperation: on resumption it records the result it was
 * given and calls runOperation again with the same worker and itself.
 */
package app.operations;

import com.daltalin.util.android.FileOperationWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerDoWorkContinuation extends ContinuationImpl {
    public final FileOperationWorker worker;
    public FileOperationWorker cachedWorker;
    public Object result;
    public int flags;

    public WorkerDoWorkContinuation(FileOperationWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so that runOperation, which is handed this continuation, can read the value it was
        // resumed with.
        this.result = obj;
        // The sign bit tells runOperation that it is being resumed
        this.flags |= Integer.MIN_VALUE;
        return FileOperationWorker.runOperation(this.worker, this);
    }
}
