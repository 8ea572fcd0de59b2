package navigation;

import icons.VectorIcon;

/** The icon of the browser's open-file action (its description names it). */
public final class NavHierarchy {
    private NavHierarchy() {
    }

    public static VectorIcon icon() {
        return new VectorIcon("Filled.Edit");
    }
}
