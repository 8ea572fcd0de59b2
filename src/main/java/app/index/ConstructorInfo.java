/*
 * Holds one indexed constructor as an immutable value; it stores no name and derives it from the
 * parent class name. Equality and hashing cover all six stored fields.
 */
package app.index;

import java.util.List;
import java.util.Objects;

/**
 * An indexed constructor of the class named by parent.
 */
public final class ConstructorInfo extends ElementInfo {
    public final String parent;
    public final int modifiers;
    public final List typeParameters;
    /**
     * Raw list; equals compares it element by element in order, so overloads with reordered
     * parameters stay distinct.
     */
    public final List parameters;
    public final String doc;
    public final boolean deprecated;

    public ConstructorInfo(String parent, int modifiers, List typeParameters, List parameters, String doc, boolean deprecated) {
        this.parent = parent;
        this.modifiers = modifiers;
        this.typeParameters = typeParameters;
        this.parameters = parameters;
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

    /**
     * A constructor is named after its class.
     */
    @Override
    public final String getName() {
        // For parent "java.util.ArrayList" this gives "ArrayList", so ElementInfo.name() yields
        // "java.util.ArrayList.ArrayList".
        return NameUtils.simpleName(parent);
    }

    @Override
    public final String getParent() {
        return parent;
    }

    @Override
    public final boolean isDeprecated() {
        return deprecated;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ConstructorInfo)) {
            return false;
        }
        ConstructorInfo other = (ConstructorInfo) o;
        // parent, typeParameters and parameters are dereferenced and must be non-null on this
        // side; doc is compared null-safely. The derived name needs no check of its own, since it
        // follows from parent.
        return parent.equals(other.parent) && modifiers == other.modifiers && typeParameters.equals(other.typeParameters)
                && parameters.equals(other.parameters) && Objects.equals(doc, other.doc) && deprecated == other.deprecated;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields equals compares, so equal constructors hash alike.
        return Objects.hash(parent, modifiers, typeParameters, parameters, doc, deprecated);
    }

    @Override
    public final String toString() {
        return "ConstructorInfo(parent=" + parent + ", modifiers=" + modifiers + ", typeParameters=" + typeParameters
                + ", parameters=" + parameters + ", doc=" + doc + ", deprecated=" + deprecated + ')';
    }
}
