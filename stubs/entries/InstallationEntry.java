package entries;

/** Stands in for Firebase Installations' persisted entry under the name entries.InstallationEntry. */
public class InstallationEntry {
    public final int status;
    public final String id;

    public InstallationEntry(int status, String id) {
        this.status = status;
        this.id = id;
    }
}
