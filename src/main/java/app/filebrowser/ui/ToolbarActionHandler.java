/*
 * Repeats one FileActions bar call for a stored SearchController: kind 0 calls TopBar, kind 1
 * calls BottomBar, and any other value calls SideBar. Each call receives the composer passed to g
 * and R.r_2.W(flags | 1).
 */
package app.filebrowser.ui;

import app.filebrowser.actions.FileActions;

public final class ToolbarActionHandler implements g7.e_2 {
    public final int kind;
    public final int flags;
    public final SearchController state;

    /**
     * kind comes last in the constructor; a flags value of 2 reaches the callee as R.r_2.W(3).
     */
    public ToolbarActionHandler(SearchController searchController, int flags, int kind) {
        this.kind = kind;
        this.state = searchController;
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
                FileActions.TopBar(searchController, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 1:
                SearchController searchController2 = this.state;
                h7.j_2.f("$state", searchController2);
                FileActions.BottomBar(searchController2, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            default:
                SearchController searchController3 = this.state;
                h7.j_2.f("$state", searchController3);
                FileActions.SideBar(searchController3, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
        }
    }
}
