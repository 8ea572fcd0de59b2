/*
 * Pairs a fixed enabled flag with a raw ArrayList that starts empty and is filled by callers.
 */
package app.ui.menu;

import java.util.ArrayList;

public final class NodeBuilder {
    public final boolean enabled;
    public final ArrayList items;

    public NodeBuilder(boolean enabled) {
        this.enabled = enabled;
        this.items = new ArrayList<>();
    }
}
