package app.indent;

/**
 * Tags the selector spans of comment and string scopes (ElementSelector, StyledElementSelector);
 * NameMatchKt.isWordBoundaryAt looks for them. It declares no members.
 */
public interface SpanBase {
}
