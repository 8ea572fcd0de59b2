/*
 * Repeats one MediaViewerScrollbar.FileBrowser call with the state, config, two callbacks and
 * flags stored at construction, taking only the composer from the caller of g. The kind field
 * selects among three branches, but each branch passes the same fields to the same method, so
 * every kind value produces an identical call.
 */
package app.filebrowser.ui;

import app.ui.viewer.MediaViewerScrollbar;

public final class NavigationRailHost implements g7.e_2 {
    /**
     * Values 0 and 1 each have their own branch and any other value falls to default; no value
     * changes the arguments passed on.
     */
    public final int kind;
    public final FileConfiguration config;
    /**
     * ORed with 1 and passed through R.r_2.W before reaching FileBrowser, so a stored 4 becomes
     * R.r_2.W(5).
     */
    public final int flags;
    public final g7.c_2 onConfigChange;
    public final g7.c_2 onOpen;
    public final SearchController state;

    /**
     * The constructor takes both callbacks before flags and takes kind last, an order that differs
     * from the field declarations.
     */
    public NavigationRailHost(SearchController searchController, FileConfiguration fileConfiguration, g7.c_2 evaluator, g7.c_2 evaluator2, int flags, int kind) {
        this.kind = kind;
        this.state = searchController;
        this.config = fileConfiguration;
        this.onOpen = evaluator;
        this.onConfigChange = evaluator2;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        R.q_2 composer = (R.q_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                FileConfiguration fileConfiguration = this.config;
                h7.j_2.f("$config", fileConfiguration);
                g7.c_2 evaluator = this.onOpen;
                h7.j_2.f("$onOpen", evaluator);
                g7.c_2 evaluator2 = this.onConfigChange;
                h7.j_2.f("$onConfigChange", evaluator2);
                int changed = this.flags;
                // onOpen goes before onConfigChange, matching the constructor's first and second
                // evaluator.
                MediaViewerScrollbar.FileBrowser(searchController, fileConfiguration, evaluator, evaluator2, composer, R.r_2.W(changed | 1));
                return S6.j_2.a;
            case 1:
                SearchController searchController2 = this.state;
                h7.j_2.f("$state", searchController2);
                FileConfiguration fileConfiguration2 = this.config;
                h7.j_2.f("$config", fileConfiguration2);
                g7.c_2 evaluator3 = this.onOpen;
                h7.j_2.f("$onOpen", evaluator3);
                g7.c_2 evaluator4 = this.onConfigChange;
                h7.j_2.f("$onConfigChange", evaluator4);
                int changed2 = this.flags;
                MediaViewerScrollbar.FileBrowser(searchController2, fileConfiguration2, evaluator3, evaluator4, composer, R.r_2.W(changed2 | 1));
                return S6.j_2.a;
            default:
                SearchController searchController3 = this.state;
                h7.j_2.f("$state", searchController3);
                FileConfiguration fileConfiguration3 = this.config;
                h7.j_2.f("$config", fileConfiguration3);
                g7.c_2 evaluator5 = this.onOpen;
                h7.j_2.f("$onOpen", evaluator5);
                g7.c_2 evaluator6 = this.onConfigChange;
                h7.j_2.f("$onConfigChange", evaluator6);
                int changed3 = this.flags;
                MediaViewerScrollbar.FileBrowser(searchController3, fileConfiguration3, evaluator5, evaluator6, composer, R.r_2.W(changed3 | 1));
                return S6.j_2.a;
        }
    }
}
