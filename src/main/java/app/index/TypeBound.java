package app.index;

/**
 * The bound of a wildcard: its type and whether it is an upper or a lower bound.
 */
public final class TypeBound {
    public final ResolvedType type;
    public final Variance variance;

    public TypeBound(ResolvedType type, Variance variance) {
        this.type = type;
        this.variance = variance;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeBound && type.equals(((TypeBound) o).type) && variance == ((TypeBound) o).variance;
    }

    @Override
    public final int hashCode() {
        return type.hashCode() * 31 + variance.hashCode();
    }

    @Override
    public final String toString() {
        return "TypeBound(type=" + type + ", variance=" + variance + ')';
    }
}
