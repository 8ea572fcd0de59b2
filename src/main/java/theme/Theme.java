package theme;

/**
 * An editor colour theme (one class under three names: theme.Theme, app.theme.Theme, themes.Theme; a theme is always
 * made as themes.Theme): the base style its theme spans give the text.
 */
public class Theme {
    public final Object baseStyle;

    public Theme(Object baseStyle) {
        this.baseStyle = baseStyle;
    }
}
