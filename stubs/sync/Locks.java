package sync;

/** Stands in for kotlin's (lock as Object).notifyAll() under the name sync.Locks. */
public final class Locks {
    private Locks() {
    }

    public static void notifyAll(Object lock) {
        lock.notifyAll();
    }
}
