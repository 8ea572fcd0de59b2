package app.ui.sorting;

import app.ui.menu.MenuEntry;

/**
 * The order of a menu's entries: by order, where a negative order counts from the end (-1 last, -2 before it ...),
 * then by text.
 */
public final class MenuEntryOrder {
    private MenuEntryOrder() {
    }

    public static int compare(MenuEntry a, MenuEntry b) {
        int byOrder = Boolean.compare(a.getOrder() < 0, b.getOrder() < 0);
        if (byOrder == 0) {
            byOrder = Integer.compare(a.getOrder(), b.getOrder());
        }
        return byOrder != 0 ? byOrder : a.getText().compareTo(b.getText());
    }
}
