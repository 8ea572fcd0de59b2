package app.ui.menu;

/** The value shown in the auto-backup settings' text field. */
public final class SortOption {
    public final String value;

    public SortOption(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
