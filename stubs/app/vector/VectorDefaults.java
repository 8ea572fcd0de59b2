package app.vector;

/** Stand-in for Compose's VectorKt.DefaultFillType (PathFillType.NonZero) under the name app.vector.VectorDefaults. */
public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
