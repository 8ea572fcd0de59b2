package app.ui;

/**
 * An editor theme the user can pick for light or dark mode (ThemeOption, LightTheme and DarkTheme are it): the key the
 * preferences store, its name, and the colours it gives the editor's text (null: the editor's own).
 */
public abstract class Theme {
    private final String key;
    public final int name;
    public final themes.Theme style;

    protected Theme(String key, int name, themes.Theme style) {
        this.key = key;
        this.name = name;
        this.style = style;
    }

    public final String getKey() {
        return key;
    }
}
