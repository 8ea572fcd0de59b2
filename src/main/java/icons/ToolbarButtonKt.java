package icons;

/** iconOf: the title a completion row shows for a name (a plain annotated string of it). */
public final class ToolbarButtonKt {
    private ToolbarButtonKt() {
    }

    public static H0.f_2 iconOf(String name) {
        return new H0.f_2(name);
    }
}
