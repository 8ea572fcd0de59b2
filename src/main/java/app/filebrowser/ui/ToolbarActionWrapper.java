/*
 * Repeats one FileActions call that takes a StateBox receiver and a SearchController, with kind
 * choosing which of twelve actions runs. Kinds 0 to 10 map in order to Rename, Bookmarks, Refresh,
 * SelectAll, Storages, Delete, Search, Sorting, Back, Forward and DisplayMode. Any other kind
 * value, including negative values and values above 10, reaches GoTo. Each branch passes the
 * stored action and state, the composer given to g, and R.r_2.W(flags | 1).
 */
package app.filebrowser.ui;

import app.filebrowser.actions.FileActions;
import app.ui.menu.StateBox;

public final class ToolbarActionWrapper implements g7.e_2 {
    /**
     * A new action needs its own case before default, because every value outside 0-10 already
     * goes to GoTo.
     */
    public final int kind;
    /**
     * Passed as the first argument of each FileActions call, in the receiver position.
     */
    public final StateBox action;
    public final int flags;
    public final SearchController state;

    /**
     * The constructor order is action, state, flags, kind; swapping the two ints still compiles,
     * but it changes which action runs.
     */
    public ToolbarActionWrapper(StateBox stateBox, SearchController searchController, int flags, int kind) {
        this.kind = kind;
        this.action = stateBox;
        this.state = searchController;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        R.q_2 composer = (R.q_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            // Each case number is tied to one action, so renumbering a case changes what a wrapper
            // built with that kind does.
            case 0:
                StateBox stateBox = this.action;
                // Each case pairs its receiver with a "$this_" tag ending in that action's name,
                // and pairs the controller with a "$state" tag.
                h7.j_2.f("$this_Rename", stateBox);
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                // Every branch ORs 1 into flags before R.r_2.W, so a stored 8 becomes R.r_2.W(9).
                FileActions.Rename(stateBox, searchController, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 1:
                StateBox stateBox2 = this.action;
                h7.j_2.f("$this_Bookmarks", stateBox2);
                SearchController searchController2 = this.state;
                h7.j_2.f("$state", searchController2);
                FileActions.Bookmarks(stateBox2, searchController2, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 2:
                StateBox stateBox3 = this.action;
                h7.j_2.f("$this_Refresh", stateBox3);
                SearchController searchController3 = this.state;
                h7.j_2.f("$state", searchController3);
                FileActions.Refresh(stateBox3, searchController3, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 3:
                StateBox stateBox4 = this.action;
                h7.j_2.f("$this_SelectAll", stateBox4);
                SearchController searchController4 = this.state;
                h7.j_2.f("$state", searchController4);
                FileActions.SelectAll(stateBox4, searchController4, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 4:
                StateBox stateBox5 = this.action;
                h7.j_2.f("$this_Storages", stateBox5);
                SearchController searchController5 = this.state;
                h7.j_2.f("$state", searchController5);
                FileActions.Storages(stateBox5, searchController5, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 5:
                StateBox stateBox6 = this.action;
                h7.j_2.f("$this_Delete", stateBox6);
                SearchController searchController6 = this.state;
                h7.j_2.f("$state", searchController6);
                FileActions.Delete(stateBox6, searchController6, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 6:
                StateBox stateBox7 = this.action;
                h7.j_2.f("$this_Search", stateBox7);
                SearchController searchController7 = this.state;
                h7.j_2.f("$state", searchController7);
                FileActions.Search(stateBox7, searchController7, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 7:
                StateBox stateBox8 = this.action;
                h7.j_2.f("$this_Sorting", stateBox8);
                SearchController searchController8 = this.state;
                h7.j_2.f("$state", searchController8);
                FileActions.Sorting(stateBox8, searchController8, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 8:
                StateBox stateBox9 = this.action;
                h7.j_2.f("$this_Back", stateBox9);
                SearchController searchController9 = this.state;
                h7.j_2.f("$state", searchController9);
                FileActions.Back(stateBox9, searchController9, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 9:
                StateBox stateBox10 = this.action;
                h7.j_2.f("$this_Forward", stateBox10);
                SearchController searchController10 = this.state;
                h7.j_2.f("$state", searchController10);
                FileActions.Forward(stateBox10, searchController10, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            case 10:
                StateBox stateBox11 = this.action;
                h7.j_2.f("$this_DisplayMode", stateBox11);
                SearchController searchController11 = this.state;
                h7.j_2.f("$state", searchController11);
                FileActions.DisplayMode(stateBox11, searchController11, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
            default:
                // default covers kind 11 and every value outside 0-10, so an out-of-range kind
                // also ends in GoTo.
                StateBox stateBox12 = this.action;
                h7.j_2.f("$this_GoTo", stateBox12);
                SearchController searchController12 = this.state;
                h7.j_2.f("$state", searchController12);
                FileActions.GoTo(stateBox12, searchController12, composer, R.r_2.W(this.flags | 1));
                return S6.j_2.a;
        }
    }
}
