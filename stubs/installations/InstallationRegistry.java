package installations;

import entries.InstallationEntry;

/**
 * Stands in for Firebase Installations under the name installations.InstallationRegistry: the entry store, the
 * expiry check and the listeners, with only the members called. No servers: register and refresh hand the entry
 * back as it is.
 */
public class InstallationRegistry {
    public static final Object lock = new Object();

    public final App app;
    public final Store store = new Store();
    public final ExpiryChecker expiryChecker = new ExpiryChecker();

    public InstallationRegistry(App app) {
        this.app = app;
    }

    public InstallationEntry register(InstallationEntry entry) throws InstallationsException {
        return entry;
    }

    public InstallationEntry refreshToken(InstallationEntry entry) throws InstallationsException {
        return entry;
    }

    public void save(InstallationEntry entry) {
        store.entry = entry;
    }

    public void notifyIdChange(InstallationEntry before, InstallationEntry after) {
    }

    public void cacheId(String id) {
    }

    public void notifyListeners(InstallationEntry entry) {
    }

    public void notifyFailure(Exception error) {
    }

    /** The app the installation belongs to. */
    public static class App {
        public final android.content.Context context;

        public App(android.content.Context context) {
            this.context = context;
        }

        public void ensureActive() {
        }
    }

    /** The persisted entry. */
    public static class Store {
        InstallationEntry entry = new InstallationEntry(0, null);

        public InstallationEntry readEntry() {
            return entry;
        }
    }

    /** Whether an entry's token has expired. */
    public static class ExpiryChecker {
        public boolean isExpired(InstallationEntry entry) {
            return false;
        }
    }
}
