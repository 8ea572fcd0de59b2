package app.indent;

/** Marks a span that gives an indent level; the cursor lookups collect spans by this type. */
public interface IndentLevelSpan {
}
