package browser;

import java.util.List;

/** What the vault browser's header shows: the header kind, the current location, the selection and the status. */
public final class BrowserModel {
    /** The header kinds, in the order the header content switches on. */
    public enum Header { ROOT, SELECTION, STATUS, LOADING }

    /** A location in the vault. */
    public static final class Location {
        public final String path;

        public Location(String path) {
            this.path = path;
        }

        public String path() {
            return path;
        }
    }

    public final BrowserState owner;
    /** The current Status. */
    public final R.X_2 status;
    public Header header;
    public Location location;
    public List selection;

    public BrowserModel(BrowserState owner, R.X_2 status, Header header, Location location, List selection) {
        this.owner = owner;
        this.status = status;
        this.header = header;
        this.location = location;
        this.selection = selection;
    }

    public Header header() {
        return header;
    }

    public Location location() {
        return location;
    }

    public List selection() {
        return selection;
    }
}
