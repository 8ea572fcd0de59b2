/*
 * Models a class type as a name plus an ordered list of type arguments, compared and hashed by
 * both, so a name with arguments differs from the same name with none.
 */
package app.index;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A class type by qualified name with its type arguments, written "Lname;" or "Lname:args;".
 */
public final class ClassTypeSignature extends ResolvedType {
    public final String name;
    public final List typeArguments;

    public ClassTypeSignature(String name, List typeArguments) {
        this.name = name;
        this.typeArguments = typeArguments;
    }

    public ClassTypeSignature(String name) {
        // An empty list equals any other empty list, so this matches the two-argument constructor
        // given an empty list.
        this(name, Collections.emptyList());
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ClassTypeSignature)) {
            return false;
        }
        ClassTypeSignature other = (ClassTypeSignature) o;
        return name.equals(other.name) && typeArguments.equals(other.typeArguments);
    }

    @Override
    public final int hashCode() {
        // An empty argument list hashes as 1, so a bare name hashes as 31 times its own hash plus
        // 1.
        return name.hashCode() * 31 + typeArguments.hashCode();
    }

    @Override
    public final String toString() {
        return "ClassTypeSignature(name=" + name + ", typeArguments=" + typeArguments + ')';
    }
}
