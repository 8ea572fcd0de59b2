/*
 * Represents a clickable menu entry as an immutable value with a text, two optional icons, an
 * enabled flag, a click action, a path and an order. equals and hashCode use all seven fields, in
 * the same order. compareTo delegates to MenuEntryOrder.compare, so items and groups share a
 * single ordering through MenuEntry.
 */
package app.ui.menu;

import app.ui.sorting.MenuEntryOrder;

public final class MenuItem implements MenuEntry {

    public final String text;
    public final g7.e_2 leadingIcon;

    public final g7.e_2 trailingIcon;

    public final boolean enabled;
    public final g7.a_2 onClick;

    public final t7.a_2 path;

    public final int order;

    /**
     * text, onClick and path go through h7.j_2.f; both icons may be null, and hashCode maps a null
     * icon to 0.
     */
    public MenuItem(String text, g7.e_2 leadingIcon, g7.e_2 trailingIcon, boolean enabled, g7.a_2 onClick, t7.a_2 path, int order) {
        h7.j_2.f("text", text);
        h7.j_2.f("onClick", onClick);
        h7.j_2.f("path", path);
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.path = path;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) other;
        if (!h7.j_2.a(this.text, menuItem.text)) {
            return false;
        }
        if (!h7.j_2.a(this.leadingIcon, menuItem.leadingIcon)) {
            return false;
        }
        if (!h7.j_2.a(this.trailingIcon, menuItem.trailingIcon)) {
            return false;
        }
        // enabled and order use plain primitive comparison; every other field goes through
        // h7.j_2.a.
        if (this.enabled != menuItem.enabled) {
            return false;
        }
        if (!h7.j_2.a(this.onClick, menuItem.onClick)) {
            return false;
        }
        if (!h7.j_2.a(this.path, menuItem.path)) {
            return false;
        }
        if (this.order != menuItem.order) {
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
        int hashCode = (this.text.hashCode() * 31) + 0;
        g7.e_2 leading = this.leadingIcon;
        int leadingHash = (hashCode + (leading == null ? 0 : leading.hashCode())) * 31;
        g7.e_2 trailing = this.trailingIcon;
        // The terms are folded, each after multiplying the previous total by 31, in this order:
        // text, leadingIcon, trailingIcon, enabled, onClick, path and order. enabled contributes
        // 1231 for true and 1237 for false. Changing equals requires matching this order and these
        // fields.
        return ((this.path.hashCode() + ((this.onClick.hashCode() + ((((leadingHash + (trailing != null ? trailing.hashCode() : 0)) * 31) + (this.enabled ? 1231 : 1237)) * 31)) * 31)) * 31) + this.order;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuItem(text=");
        sb.append(this.text);
        sb.append(", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(", trailingIcon=");
        sb.append(this.trailingIcon);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", order=");
        return R.m_2.r(sb, this.order, ')');
    }

    @Override
    public final int compareTo(Object other) {
        // If the argument is not a MenuEntry, the cast throws ClassCastException.
        return MenuEntryOrder.compare(this, (MenuEntry) other);
    }
}
