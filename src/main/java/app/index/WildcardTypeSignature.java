/*
 * Models a wildcard type argument by its optional bound, compared and hashed through that bound
 * alone.
 */
package app.index;

import java.util.Objects;

/**
 * A wildcard type argument; a null bound is the plain "?".
 */
public final class WildcardTypeSignature extends ResolvedType {
    public final TypeBound bound;

    public WildcardTypeSignature(TypeBound bound) {
        this.bound = bound;
    }

    @Override
    public final boolean equals(Object o) {
        // Objects.equals and Objects.hashCode accept null, so two plain wildcards are equal and
        // both hash as 0.
        return o instanceof WildcardTypeSignature && Objects.equals(bound, ((WildcardTypeSignature) o).bound);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(bound);
    }

    @Override
    public final String toString() {
        return "WildcardTypeSignature(bound=" + bound + ')';
    }
}
