package listing;

import app.filebrowser.ui.FileEntry;

/** A row of the file list: its entry and the options it is drawn with. */
public final class ListItemData {
    public final FileEntry entry;
    public final Object options;

    public ListItemData(FileEntry entry, Object options) {
        this.entry = entry;
        this.options = options;
    }

    /** The row's label: its entry's name. */
    public String getLabel() {
        return entry.getName();
    }
}
