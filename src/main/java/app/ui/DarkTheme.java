package app.ui;

/** A theme offered for dark mode. */
public final class DarkTheme extends ThemeOption {
    public DarkTheme(String key, int name, themes.Theme style) {
        super(key, name, style);
    }
}
