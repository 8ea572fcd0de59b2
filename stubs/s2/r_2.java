package s2;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Stand-in for AndroidX WorkManager's ListenableWorker under its short name r_2 (field B = its WorkerParameters),
 * with CoroutineWorker's suspending doWork, which androidx.work.WorkManager runs in-process.
 */
public abstract class r_2 {
    public final WorkerParameters B;

    public r_2(Context appContext, WorkerParameters params) {
        this.B = params;
    }

    /** suspend fun doWork(): Result */
    public abstract Object doWork(kotlin.coroutines.Continuation<? super Result> continuation);

    /** ListenableWorker.Result. */
    public static final class Result {
        public final boolean success;

        private Result(boolean success) {
            this.success = success;
        }

        public static Result success() {
            return new Result(true);
        }

        public static Result failure() {
            return new Result(false);
        }
    }
}
