package entries;

/** Stands in for Firebase Installations' persisted entry under the name entries.InstallationEntry. */
public class InstallationEntry {
    public int status;
    public String id;
}
