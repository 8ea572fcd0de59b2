package app.ui;

/** The editor's colour theme for the current dark or light mode, as the settings chose it; null for none. */
public final class ThemeProvider {
    public final themes.Theme theme;

    public ThemeProvider(themes.Theme theme) {
        this.theme = theme;
    }

    public themes.Theme getTheme() {
        return theme;
    }
}
