package p;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidX arch-core's ArchTaskExecutor under its short name p.a_2: p() is getInstance, field a its
 * default task executor, whose field b is the disk-IO executor.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final DefaultTaskExecutor a = new DefaultTaskExecutor();

    public static a_2 p() {
        return INSTANCE;
    }

    public static final class DefaultTaskExecutor {
        public final Executor b;

        DefaultTaskExecutor() {
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "arch_disk_io");
                t.setDaemon(true);
                return t;
            });
            b = pool;
        }
    }
}
