/*
 * Subclass of PrimitiveType2 with a single shared INSTANCE for long values.
 */
package app.index;

public final class LongType extends PrimitiveType2 {
    public static final LongType INSTANCE = new LongType();
}
