package app.ui;

/** An editor theme the user can pick for dark or light mode; its key is what the preferences store. */
public abstract class ThemeOption {
    private final String key;

    protected ThemeOption(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
