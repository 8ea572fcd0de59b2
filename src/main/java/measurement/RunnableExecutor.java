package measurement;

import java.util.concurrent.Executor;

/**
 * The kind is fixed at construction. MeasurementClient always passes 0, so its callbacks run on
 * the thread that delivers them.
 */
public final class RunnableExecutor implements Executor {
    public final int kind;

    public RunnableExecutor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Kind 0 runs the task on the calling thread; any other kind hands it to the shared task executor.
        switch (this.kind) {
            case 0:
                runnable.run();
                break;
            default:
                p.a_2.p().a.b.execute(runnable);
                break;
        }
    }
}
