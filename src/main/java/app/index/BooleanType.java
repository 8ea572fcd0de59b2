/*
 * Subclass of PrimitiveType2 with a single shared INSTANCE for boolean values.
 */
package app.index;

public final class BooleanType extends PrimitiveType2 {
    public static final BooleanType INSTANCE = new BooleanType();
}
