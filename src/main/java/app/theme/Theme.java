package app.theme;

/** The editor colour theme under the name app.theme.Theme (see theme.Theme). */
public class Theme extends theme.Theme {
    public Theme(Object baseStyle) {
        super(baseStyle);
    }
}
