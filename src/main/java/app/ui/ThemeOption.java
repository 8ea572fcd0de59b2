package app.ui;

/** An editor theme the user can pick for dark or light mode (see Theme). */
public abstract class ThemeOption extends Theme {
    protected ThemeOption(String key, int name, themes.Theme style) {
        super(key, name, style);
    }
}
