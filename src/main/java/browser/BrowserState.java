package browser;

import java.util.List;

import model.ViewMode;

/** The vault browser's state: its view mode, its roots (RootEntry) and the data source it browses. */
public final class BrowserState {
    public ViewMode viewMode;
    public final List roots;
    public final Object source;

    public BrowserState(ViewMode viewMode, List roots, Object source) {
        this.viewMode = viewMode;
        this.roots = roots;
        this.source = source;
    }
}
