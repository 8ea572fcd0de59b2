package themes;

/** The editor colour theme under the name themes.Theme, the class every theme is made as (see theme.Theme). */
public class Theme extends app.theme.Theme {
    public Theme(Object baseStyle) {
        super(baseStyle);
    }
}
