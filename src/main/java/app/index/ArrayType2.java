/*
 * Models an array type by its component alone: equality and hashing look only at componentType, so
 * nested arrays compare level by level down to the innermost type.
 */
package app.index;

import java.util.Objects;

/**
 * Array of componentType, written "[" followed by the component.
 */
public class ArrayType2 extends ResolvedType {
    public final ResolvedType componentType;

    public ArrayType2(ResolvedType componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object o) {
        // Because this is final and tests ArrayType2, an ArrayType and an ArrayType2 with equal
        // components are equal, and a null component matches only another null.
        return o instanceof ArrayType2 && Objects.equals(componentType, ((ArrayType2) o).componentType);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(componentType) * 31 + 1;
    }

    @Override
    public final String toString() {
        return "ArrayType(componentType=" + componentType + ')';
    }
}
