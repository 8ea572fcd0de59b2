package browser;

import model.ViewMode;

/**
 * Click lambda of the view-mode menu rows. Codes 0 and 1 pick ICONS, 2 and 3 LIST, 4 and 5 TREE
 * (row click and toggle alike): the mode goes to the setter, then the menu closes.
 */
public final class ViewModeAction implements g7.a_2 {
    public final g7.c_2 setMode;
    public final g7.a_2 close;
    public final int code;

    public ViewModeAction(g7.c_2 setMode, g7.a_2 close, int code) {
        this.setMode = setMode;
        this.close = close;
        this.code = code;
    }

    @Override
    public Object d() {
        setMode.n(ViewMode.values()[code / 2]);
        close.d();
        return S6.j_2.a;
    }
}
