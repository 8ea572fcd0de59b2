package app.index;

/**
 * Base of every type the index stores. ResolvedType is another name of it; each concrete type
 * extends ResolvedType, so a value is both.
 */
public abstract class ResolvedType2 {
}
