package tasks;

/** Stands in for okhttp's TaskRunner under the name tasks.TaskQueueRunner: INSTANCE is the served okhttp one. */
public final class TaskQueueRunner {
    public static final okhttp3.internal.concurrent.TaskRunner INSTANCE = okhttp3.internal.concurrent.TaskRunner.INSTANCE;

    private TaskQueueRunner() {
    }
}
