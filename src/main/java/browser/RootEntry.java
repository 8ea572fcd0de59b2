package browser;

import java.io.File;

/** A root of the vault browser: its folder and the name shown for it. */
public final class RootEntry {
    public final File file;
    public final String name;

    public RootEntry(File file, String name) {
        this.file = file;
        this.name = name;
    }
}
