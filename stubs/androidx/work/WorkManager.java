package androidx.work;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Stand-in for AndroidX WorkManager: runs each enqueued worker at once, in-process, on Dispatchers.IO
 * (no persistence, constraints or retries).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WorkManager {
    private final Context context;

    private WorkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // A new WorkManager per call, unlike AndroidX, which returns one shared instance.
    public static WorkManager getInstance(Context context) {
        return new WorkManager(context);
    }

    public void enqueue(OneTimeWorkRequest request) {
        s2.r_2 worker;
        // Construction errors throw to the caller, unlike AndroidX.
        try {
            worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.inputData));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create worker " + request.workerClass.getName(), e);
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> worker.doWork((kotlin.coroutines.Continuation) continuation));
    }
}
