package installations;

import entries.InstallationEntry;

/**
 * Stands in for Firebase Installations under the name installations.InstallationRegistry: the entry store, the
 * expiry check and the listeners, with only the members called. Nothing here makes one.
 */
public abstract class InstallationRegistry {
    public static final Object lock = new Object();

    public App app;
    public Store store;
    public ExpiryChecker expiryChecker;

    public abstract InstallationEntry register(InstallationEntry entry) throws InstallationsException;

    public abstract InstallationEntry refreshToken(InstallationEntry entry) throws InstallationsException;

    public abstract void save(InstallationEntry entry);

    public abstract void notifyIdChange(InstallationEntry before, InstallationEntry after);

    public abstract void cacheId(String id);

    public abstract void notifyListeners(InstallationEntry entry);

    public abstract void notifyFailure(Exception error);

    /** The app the installation belongs to. */
    public abstract static class App {
        public android.content.Context context;

        public abstract void ensureActive();
    }

    /** The persisted entry. */
    public abstract static class Store {
        public abstract InstallationEntry readEntry();
    }

    /** Whether an entry's token has expired. */
    public abstract static class ExpiryChecker {
        public abstract boolean isExpired(InstallationEntry entry);
    }
}
