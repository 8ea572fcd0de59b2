/*
 * Immutable value pairing a resolved type with a flag that resolveExpression sets to true only
 * when an expression names a class rather than an instance. Equality and hashing use both fields,
 * so the same type with different flags gives unequal values.
 */
package app.index;

public final class Resolution {
    public final boolean isStatic;
    public final ResolvedType2 type;

    public Resolution(ResolvedType2 type, boolean isStatic) {
        h7.j_2.f("type", type);
        this.type = type;
        this.isStatic = isStatic;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        return h7.j_2.a(this.type, resolution.type) && this.isStatic == resolution.isStatic;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (this.type.hashCode() * 31) + (this.isStatic ? 1231 : 1237);
    }

    public final String toString() {
        return r2.a_2.u(new StringBuilder("Resolution(type=").append(this.type).append(", static="), this.isStatic, ')');
    }
}
