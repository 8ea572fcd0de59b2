/*
 * Holds one shared boolean primitive type value in INSTANCE.
 */
package app.index;

/**
 * Shared boolean instance.
 */
public final class BooleanTypeSignature extends PrimitiveType2 {
    public static final BooleanTypeSignature INSTANCE = new BooleanTypeSignature();
}
