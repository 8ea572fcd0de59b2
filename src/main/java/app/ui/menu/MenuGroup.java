/*
 * Represents a menu group entry as an immutable value with a text, an optional leading icon, a
 * path and an order. equals and hashCode cover all four fields. compareTo sends the ordering to
 * MenuEntryOrder.compare through the MenuEntry interface.
 */
package app.ui.menu;

import app.ui.sorting.MenuEntryOrder;

public final class MenuGroup implements MenuEntry {

    public final String text;
    public final g7.e_2 leadingIcon;

    public final t7.a_2 path;

    public final int order;

    /**
     * text and path go through h7.j_2.f before they are stored; leadingIcon does not, and hashCode
     * maps a null leadingIcon to 0.
     */
    public MenuGroup(String text, g7.e_2 leadingIcon, t7.a_2 path, int order) {
        h7.j_2.f("text", text);
        h7.j_2.f("path", path);
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.path = path;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuGroup)) {
            return false;
        }
        MenuGroup menuGroup = (MenuGroup) other;
        // The fields are compared in declaration order, and the method returns false at the first
        // one that differs; order uses plain int comparison.
        if (!h7.j_2.a(this.text, menuGroup.text)) {
            return false;
        }
        if (!h7.j_2.a(this.leadingIcon, menuGroup.leadingIcon)) {
            return false;
        }
        if (!h7.j_2.a(this.path, menuGroup.path)) {
            return false;
        }
        if (this.order != menuGroup.order) {
            return false;
        }
        return true;
    }

    @Override
    public final t7.a_2 getPath() {
        return this.path;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // With a null leadingIcon, text hash t and path hash p, the result is (961*t + p)*31 +
        // order; the + 0 leaves t*31 unchanged.
        int hashCode = (this.text.hashCode() * 31) + 0;
        g7.e_2 icon = this.leadingIcon;
        return ((this.path.hashCode() + ((hashCode + (icon == null ? 0 : icon.hashCode())) * 31)) * 31) + this.order;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuGroup(text=");
        sb.append(this.text);
        sb.append(", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", order=");
        return R.m_2.r(sb, this.order, ')');
    }

    @Override
    public final int compareTo(Object other) {
        // If the argument is not a MenuEntry, the cast throws ClassCastException before
        // MenuEntryOrder.compare runs.
        return MenuEntryOrder.compare(this, (MenuEntry) other);
    }
}
