package P5;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for Guava's ListenableFuture under the short name P5.o_2 (concurrent.ListenableFuture extends it). */
public interface o_2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
