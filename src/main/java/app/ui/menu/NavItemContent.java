package app.ui.menu;

/** Content of a navigation bar item: kind 0 its icon, kind 1 its label (both named by the item's key). */
public final class NavItemContent implements g7.e_2 {
    public final NavItem item;
    public final int kind;

    public NavItemContent(NavItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (kind == 0) {
            P.H0_2.b(new o0.e_2(item.key), item.key, null, 0L, (R.q_2) composer, 0, 0);
        } else {
            P.f3_2.b(item.key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) composer, 0, 0, 131070);
        }
        return S6.j_2.a;
    }
}
