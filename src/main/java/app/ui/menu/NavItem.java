package app.ui.menu;

/** A destination of a navigation bar: key is the route it goes to. */
public final class NavItem {
    public final String key;

    public NavItem(String key) {
        this.key = key;
    }
}
