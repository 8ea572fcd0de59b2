/*
 * Gives void, treated as a primitive type, one shared instance.
 */
package app.index;

/**
 * Shared void instance.
 */
public final class VoidTypeSignature extends PrimitiveType2 {
    public static final VoidTypeSignature INSTANCE = new VoidTypeSignature();
}
