package app.index;

/**
 * An entry of the class index: a package, class, field, constructor or method under a dotted
 * parent name.
 */
public abstract class ElementInfo {
    public abstract String getDoc();

    public abstract int getModifiers();

    public abstract String getName();

    public abstract String getParent();

    public abstract boolean isDeprecated();

    /**
     * The qualified name: the parent and the simple name joined by a dot.
     */
    public final String name() {
        String parent = getParent();
        return parent == null ? getName() : parent + '.' + getName();
    }
}
