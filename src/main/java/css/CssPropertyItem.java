package css;

/** Completion entry for one property row; applying it inserts the name. */
public final class CssPropertyItem extends CssNamedItem {
    public CssPropertyItem(String name, String description) {
        super(name, description);
    }
}
