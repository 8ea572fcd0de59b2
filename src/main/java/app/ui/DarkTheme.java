package app.ui;

/** A theme offered for dark mode. */
public final class DarkTheme extends ThemeOption {
    public DarkTheme(String key) {
        super(key);
    }
}
