package locks;

/** Stands in for Firebase's cross-process file lock under the name locks.ProcessLock (in-process only here). */
public class ProcessLock {
    public static ProcessLock acquire(android.content.Context context) {
        return null;
    }

    public void release() {
    }
}
