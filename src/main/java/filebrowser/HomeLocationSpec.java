package filebrowser;

import java.io.File;

/**
 * A place the file manager offers as a start: its label and its folder.
 */
public final class HomeLocationSpec {
    public final String label;
    public final File path;

    public HomeLocationSpec(String label, File path) {
        this.label = label;
        this.path = path;
    }
}
