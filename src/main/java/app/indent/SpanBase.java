package app.indent;

/**
 * Tags the selector spans of comment and string scopes (ElementSelector, StyledElementSelector);
 * NameMatchKt.isWordBoundaryAt looks for them, and the Indenter skips indent spans inside them (its nonCode,
 * ComponentLookup's IndentLevelSpan records). It declares no members.
 */
public interface SpanBase extends IndentLevelSpan {
}
