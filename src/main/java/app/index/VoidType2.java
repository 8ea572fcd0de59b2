/*
 * Subclass of PrimitiveType2 with a single shared INSTANCE for void.
 */
package app.index;

public final class VoidType2 extends PrimitiveType2 {
    public static final VoidType2 INSTANCE = new VoidType2();
}
