/*
 * Holds one indexed method as an immutable value whose getters feed ElementInfo, with copy$default
 * building a changed copy. Equality and hashing cover all eight fields, so overloads that differ
 * only in parameters, return type or doc stay distinct entries.
 */
package app.index;

import java.util.List;
import java.util.Objects;

/**
 * An indexed method: parent, name, modifier bits, type parameters, parameters, return type, doc
 * and deprecated flag.
 */
public final class MethodInfo extends ElementInfo {
    public final String parent;
    public final String name;
    public final int modifiers;
    public final List typeParameters;
    /**
     * Raw list; equals compares it element by element in order, so reordered parameters give a
     * different method.
     */
    public final List parameters;
    public final ResolvedType returnType;
    public final String doc;
    public final boolean deprecated;

    public MethodInfo(String parent, String name, int modifiers, List typeParameters, List parameters, ResolvedType returnType, String doc, boolean deprecated) {
        this.parent = parent;
        this.name = name;
        this.modifiers = modifiers;
        this.typeParameters = typeParameters;
        this.parameters = parameters;
        this.returnType = returnType;
        this.doc = doc;
        this.deprecated = deprecated;
    }

    /**
     * A set bit of mask keeps this method's value at that position (parent 0, name 1, modifiers 2,
     * type parameters 3, parameters 4, return type 5, doc 6, deprecated 7).
     */
    public static MethodInfo copy$default(MethodInfo method, List parameters, ResolvedType2 returnType, boolean deprecated, int mask) {
        // Only bits 4, 5 and 7 are read: parent, name, modifiers, type parameters and doc always
        // come from method. With mask 0x20 the copy keeps method's return type but takes the given
        // parameters and deprecated flag; an argument whose bit is set is ignored, so its value
        // does not matter. When bit 5 is clear the returnType argument is cast to ResolvedType, so
        // it must be one.
        return new MethodInfo(method.parent, method.name, method.modifiers, method.typeParameters,
                (mask & 0x10) != 0 ? method.parameters : parameters,
                (mask & 0x20) != 0 ? method.returnType : (ResolvedType) returnType,
                method.doc, (mask & 0x80) != 0 ? method.deprecated : deprecated);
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
        return parent;
    }

    @Override
    public final boolean isDeprecated() {
        return deprecated;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MethodInfo)) {
            return false;
        }
        MethodInfo other = (MethodInfo) o;
        // parent, name, typeParameters and parameters are dereferenced and must be non-null on
        // this side; returnType and doc may be null.
        return parent.equals(other.parent) && name.equals(other.name) && modifiers == other.modifiers
                && typeParameters.equals(other.typeParameters) && parameters.equals(other.parameters)
                && Objects.equals(returnType, other.returnType) && Objects.equals(doc, other.doc) && deprecated == other.deprecated;
    }

    @Override
    public final int hashCode() {
        // Uses the same eight fields as equals.
        return Objects.hash(parent, name, modifiers, typeParameters, parameters, returnType, doc, deprecated);
    }

    @Override
    public final String toString() {
        return "MethodInfo(parent=" + parent + ", name=" + name + ", modifiers=" + modifiers + ", typeParameters=" + typeParameters
                + ", parameters=" + parameters + ", returnType=" + returnType + ", doc=" + doc + ", deprecated=" + deprecated + ')';
    }
}
