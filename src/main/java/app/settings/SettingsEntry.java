package app.settings;

import app.ui.menu.LayoutScope;

/** A page of a settings screen: its title and the path of the settings it shows; renders as a row with its title. */
public final class SettingsEntry {
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList path;

    public SettingsEntry(String title, kotlinx.collections.immutable.ImmutableList path) {
        this.title = title;
        this.path = path;
    }

    public final void render(LayoutScope scope, R.q_2 composer, int changed) {
        P.f3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
