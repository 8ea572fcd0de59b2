package files;

/** An entry of a file menu: the label shown for it. */
public final class MenuEntry {
    public final String label;

    public MenuEntry(String label) {
        this.label = label;
    }
}
