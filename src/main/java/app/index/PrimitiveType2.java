/*
 * Abstract ResolvedType subclass with no members, extended by the singleton primitive types such
 * as IntType and VoidType2.
 */
package app.index;

public abstract class PrimitiveType2 extends ResolvedType {
}
