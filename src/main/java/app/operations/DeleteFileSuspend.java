/*
 * Suspend block that deletes the file held by a worker's tempFile and gives back the boolean from
 * File.delete as its result.
 */
package app.operations;

import com.daltalin.util.android.FileOperationWorker;

import coroutines.SuspendBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class DeleteFileSuspend extends SuspendBlock implements Function2 {
    public final FileOperationWorker worker;

    public DeleteFileSuspend(FileOperationWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DeleteFileSuspend(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the second argument to the continuation, uses create to build a fresh block bound
        // to the same worker, and runs it at once with Unit, so the first argument plays no part.
        return ((DeleteFileSuspend) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return ((File) this.worker.tempFile.getValue()).delete();
    }
}
