package net;

import java.util.concurrent.TimeUnit;

/** Stands in for okhttp's RealConnectionPool as the files build it (task runner, keep-alive unit): it hands on to the
 * served okhttp ConnectionPool with okhttp's defaults of 5 idle connections kept 5 units. */
public final class IdleConnectionPool {
    public final okhttp3.ConnectionPool pool;

    public IdleConnectionPool(okhttp3.internal.concurrent.TaskRunner taskRunner, TimeUnit timeUnit) {
        this.pool = new okhttp3.ConnectionPool(5, 5L, timeUnit);
    }
}
