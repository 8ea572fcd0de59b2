package css;

/** Completion entry for one pseudo-class row; applying it inserts the name. */
public final class CssPseudoClassItem extends CssNamedItem {
    public CssPseudoClassItem(String name, String description) {
        super(name, description);
    }
}
