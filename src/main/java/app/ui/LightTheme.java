package app.ui;

/** A theme offered for light mode. */
public final class LightTheme extends ThemeOption {
    public LightTheme(String key, int name, themes.Theme style) {
        super(key, name, style);
    }
}
