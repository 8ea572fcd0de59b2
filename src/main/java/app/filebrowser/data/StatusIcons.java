package app.filebrowser.data;

/** Icons of the file browser's states. */
public final class StatusIcons {
    private StatusIcons() {
    }

    /** Shown when a search found nothing. */
    public static o0.e_2 searchIcon() {
        return new o0.e_2("SearchOff");
    }
}
