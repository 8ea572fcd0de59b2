/*
 * Holds one indexed class as an immutable value whose getters feed ElementInfo, so
 * ElementInfo.name() joins parent and name into the qualified name. Equality and hashing cover all
 * eight fields, so two entries that differ only in doc or deprecated flag are distinct.
 */
package app.index;

import java.util.List;
import java.util.Objects;

/**
 * An indexed class: parent, simple name, modifier bits, type parameters, super class, interfaces,
 * doc and deprecated flag.
 */
public final class ClassInfo extends ElementInfo {
    public final String parent;
    public final String name;
    public final int modifiers;
    /**
     * Raw list; equals compares it element by element in order, so reordered type parameters make
     * a different class.
     */
    public final List typeParameters;
    public final ClassTypeSignature superClass;
    public final List interfaces;
    public final String doc;
    public final boolean deprecated;

    public ClassInfo(String parent, String name, int modifiers, List typeParameters, ClassTypeSignature superClass, List interfaces, String doc, boolean deprecated) {
        this.parent = parent;
        this.name = name;
        this.modifiers = modifiers;
        this.typeParameters = typeParameters;
        this.superClass = superClass;
        this.interfaces = interfaces;
        this.doc = doc;
        this.deprecated = deprecated;
    }

    @Override
    public final String getDoc() {
        return doc;
    }

    @Override
    public final int getModifiers() {
        return modifiers;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getParent() {
        // With parent "java.util" and name "List", ElementInfo.name() gives "java.util.List"; a
        // null parent gives just "List".
        return parent;
    }

    @Override
    public final boolean isDeprecated() {
        return deprecated;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ClassInfo)) {
            return false;
        }
        ClassInfo other = (ClassInfo) o;
        // parent, superClass and doc are compared null-safely, but name, typeParameters and
        // interfaces are dereferenced, so they must be non-null on this side.
        return Objects.equals(parent, other.parent) && name.equals(other.name) && modifiers == other.modifiers
                && typeParameters.equals(other.typeParameters) && Objects.equals(superClass, other.superClass)
                && interfaces.equals(other.interfaces) && Objects.equals(doc, other.doc) && deprecated == other.deprecated;
    }

    @Override
    public final int hashCode() {
        // Objects.hash takes the same eight fields equals compares, keeping the two consistent.
        return Objects.hash(parent, name, modifiers, typeParameters, superClass, interfaces, doc, deprecated);
    }

    @Override
    public final String toString() {
        return "ClassInfo(parent=" + parent + ", name=" + name + ", modifiers=" + modifiers + ", typeParameters=" + typeParameters
                + ", superClass=" + superClass + ", interfaces=" + interfaces + ", doc=" + doc + ", deprecated=" + deprecated + ')';
    }
}
