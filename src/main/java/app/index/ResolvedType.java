package app.index;

/**
 * Another name of {@link ResolvedType2}, used by the formatters and parsers.
 */
public abstract class ResolvedType extends ResolvedType2 {
}
