package app.filebrowser.ui;

import app.lang.Checks;
import app.strings.StringUtils;

import java.io.InputStream;

/** A node of the file browser; as an item of its lists it is a card (type 0), so the Icons view lays it out in the grid. */
public abstract class FileEntry extends app.explorer.ListItemData {
    protected FileEntry() {
        super(0);
    }

    public abstract Object getPayload();

    public abstract String getPath();

    public abstract long getSize();

    public abstract long getLastModified();

    public abstract String getName();

    public abstract boolean isDirectory();

    public abstract FileEntry getParent();

    public abstract InputStream openInputStream();

    /**
     * Directories, and names without a dot, give "". Only the text after the last dot is kept. For
     * example, "a.tar.gz" gives "gz", ".bashrc" gives "bashrc" and "name." gives "".
     */
    public final String getExtension() {
        boolean isDirectory = isDirectory();
        String s = "";
        if (!isDirectory) {
            String name = getName();
            int marker = FileNames.initMarker;
            Checks.checkNotNullParameter("name", name);
            int dotIndex = StringUtils.lastIndexOf(6, name, ".");
            if (dotIndex != -1) {
                s = name.substring(dotIndex + 1);
                Checks.checkNotNullExpressionValue("substring(...)", s);
            }
        }
        return s;
    }
}
