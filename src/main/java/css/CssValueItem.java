package css;

/** Completion entry for one property value row; applying it inserts the name. */
public final class CssValueItem extends CssNamedItem {
    public final CssPropertyItem property;

    public CssValueItem(String name, String description, CssPropertyItem property) {
        super(name, description);
        this.property = property;
    }
}
