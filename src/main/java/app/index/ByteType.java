/*
 * Subclass of PrimitiveType2 with a single shared INSTANCE for byte values.
 */
package app.index;

public final class ByteType extends PrimitiveType2 {
    public static final ByteType INSTANCE = new ByteType();
}
