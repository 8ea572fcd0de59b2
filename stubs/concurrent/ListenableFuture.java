package concurrent;

/** Stand-in for Guava's ListenableFuture under a readable name; the same type as P5.o_2. */
public interface ListenableFuture<V> extends P5.o_2<V> {
}
