package app.index;

/**
 * Another name of {@link ArrayType2}, the one the parsers construct.
 */
public final class ArrayType extends ArrayType2 {
    public ArrayType(ResolvedType componentType) {
        super(componentType);
    }
}
