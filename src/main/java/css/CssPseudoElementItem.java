package css;

/** Completion entry for one pseudo-element row; applying it inserts the name. */
public final class CssPseudoElementItem extends CssNamedItem {
    public CssPseudoElementItem(String name, String description) {
        super(name, description);
    }
}
