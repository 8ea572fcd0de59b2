/*
 * Holds one shared char primitive type value in INSTANCE.
 */
package app.index;

/**
 * Shared char instance.
 */
public final class CharTypeSignature extends PrimitiveType2 {
    public static final CharTypeSignature INSTANCE = new CharTypeSignature();
}
