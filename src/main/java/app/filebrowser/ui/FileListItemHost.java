/*
 * Holds every argument of one MediaViewerScrollbar.FileListItem call and repeats that call each
 * time g is invoked with a composer. All thirteen fields are final and are set only in the
 * constructor, so every invocation passes the same values. Only the composer comes from the
 * caller; the caller's changed value is read but not used.
 */
package app.filebrowser.ui;

import app.filebrowser.mode.BrowserMode;
import app.ui.viewer.MediaViewerScrollbar;

public final class FileListItemHost implements g7.e_2 {
    /**
     * Passed on as R.r_2.W(changedFlags | 1), so a stored 48 reaches the callee as R.r_2.W(49).
     */
    public final int changedFlags;
    /**
     * Passed to R.r_2.W as it is, without the low bit that changedFlags receives.
     */
    public final int changedFlags2;
    public final FileConfiguration config;
    public final float elevation;
    public final int index;
    public final boolean isSelected;
    public final BrowserMode mode;
    public final FileEntry node;
    public final g7.a_2 onClick;
    public final g7.c_2 onExpanded;
    public final g7.c_2 onSelected;
    public final kotlinx.collections.immutable.ImmutableList selection;
    public final SearchController state;

    public FileListItemHost(SearchController searchController, FileConfiguration fileConfiguration, BrowserMode browserMode, FileEntry fileEntry, kotlinx.collections.immutable.ImmutableList nodeSelection, int index, boolean isSelected, float elevation, g7.a_2 callable, g7.c_2 evaluator, g7.c_2 evaluator2, int changedFlags, int changedFlags2) {
        this.state = searchController;
        this.config = fileConfiguration;
        this.mode = browserMode;
        this.node = fileEntry;
        this.selection = nodeSelection;
        this.index = index;
        this.isSelected = isSelected;
        this.elevation = elevation;
        this.onClick = callable;
        this.onExpanded = evaluator;
        this.onSelected = evaluator2;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        R.q_2 composer = (R.q_2) composerObj;
        ((Integer) changedObj).intValue();
        SearchController searchController = this.state;
        h7.j_2.f("$state", searchController);
        FileConfiguration fileConfiguration = this.config;
        h7.j_2.f("$config", fileConfiguration);
        BrowserMode browserMode = this.mode;
        h7.j_2.f("$mode", browserMode);
        FileEntry fileEntry = this.node;
        h7.j_2.f("$node", fileEntry);
        g7.a_2 callable = this.onClick;
        h7.j_2.f("$onClick", callable);
        g7.c_2 evaluator = this.onExpanded;
        h7.j_2.f("$onExpanded", evaluator);
        g7.c_2 evaluator2 = this.onSelected;
        h7.j_2.f("$onSelected", evaluator2);
        // The arguments keep the constructor's order, with the composer inserted between the last
        // callback and the two flag values.
        MediaViewerScrollbar.FileListItem(searchController, fileConfiguration, browserMode, fileEntry, this.selection, this.index, this.isSelected, this.elevation, callable, evaluator, evaluator2, composer, R.r_2.W(this.changedFlags | 1), R.r_2.W(this.changedFlags2));
        return S6.j_2.a;
    }
}
