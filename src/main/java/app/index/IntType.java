/*
 * Primitive type with a single shared INSTANCE; collectMembers uses it as the type of an array's
 * length field.
 */
package app.index;

public final class IntType extends PrimitiveType2 {
    public static final IntType INSTANCE = new IntType();
}
