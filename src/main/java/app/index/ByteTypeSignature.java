/*
 * Holds one shared byte primitive type value in INSTANCE.
 */
package app.index;

/**
 * Shared byte instance.
 */
public final class ByteTypeSignature extends PrimitiveType2 {
    public static final ByteTypeSignature INSTANCE = new ByteTypeSignature();
}
