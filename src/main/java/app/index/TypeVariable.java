/*
 * Models a type variable as a name with an ordered list of bounds, compared and hashed by both;
 * name and bounds must be non-null for equals and hashCode.
 */
package app.index;

import java.util.List;

/**
 * A type variable by name with its bounds, written "Tname;" or "Tname:bounds;".
 */
public final class TypeVariable extends ResolvedType {
    public final String name;
    public final List bounds;

    public TypeVariable(String name, List bounds) {
        this.name = name;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TypeVariable)) {
            return false;
        }
        TypeVariable other = (TypeVariable) o;
        return name.equals(other.name) && bounds.equals(other.bounds);
    }

    @Override
    public final int hashCode() {
        // An empty bound list hashes as 1, giving 31 times the name's hash plus 1.
        return name.hashCode() * 31 + bounds.hashCode();
    }

    @Override
    public final String toString() {
        return "TypeVariable(name=" + name + ", bounds=" + bounds + ')';
    }
}
