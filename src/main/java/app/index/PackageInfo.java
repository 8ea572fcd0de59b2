/*
 * Describes a package through the ElementInfo getters, splitting its dotted name on each call; it
 * has no doc, modifiers or deprecation, and equals and hashes by the qualified name only.
 */
package app.index;

/**
 * A package listed by ClassIndex.listMembers; it is never stored in the index.
 */
public final class PackageInfo extends ElementInfo {
    public final String qualifiedName;

    public PackageInfo(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    @Override
    public final String getDoc() {
        return null;
    }

    @Override
    public final int getModifiers() {
        return 0;
    }

    @Override
    public final String getName() {
        return NameUtils.simpleName(qualifiedName);
    }

    @Override
    public final String getParent() {
        // A name without a dot has no parent, so ElementInfo.name() gives it back unchanged and
        // parentName's "<default>" case is never reached here; "java.util" gives parent "java" and
        // name "util".
        return qualifiedName.indexOf('.') < 0 ? null : NameUtils.parentName(qualifiedName);
    }

    @Override
    public final boolean isDeprecated() {
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof PackageInfo && qualifiedName.equals(((PackageInfo) o).qualifiedName);
    }

    @Override
    public final int hashCode() {
        return qualifiedName.hashCode();
    }

    @Override
    public final String toString() {
        return "PackageInfo(name=" + qualifiedName + ')';
    }
}
