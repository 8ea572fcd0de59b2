package app.filebrowser.mode;

/**
 * How the file list is shown. key is the value stored under the show_files_as preference.
 */
public enum BrowserMode {
    ICONS("icons"),
    LIST("list"),
    TREE("tree");

    public final String key;

    BrowserMode(String key) {
        this.key = key;
    }
}
