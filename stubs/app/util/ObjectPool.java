package app.util;

/**
 * Stands in for a fixed-size object pool (androidx.core.util.Pools.SimplePool) under the name app.util.ObjectPool;
 * the files only build one.
 */
public final class ObjectPool<T> {
    public ObjectPool(int maxPoolSize) {
    }
}
