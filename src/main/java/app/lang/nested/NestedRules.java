/*
 * Holds the Python editor's delimiter pairs as one DelimiterHighlighter, not wrapped in a list as
 * the Java and Kotlin pairs are.
 */
package app.lang.nested;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;

/** The Python editor's bracket and quote pairs. */
public final class NestedRules {
    public static final DelimiterHighlighter rule = new DelimiterHighlighter(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('"', '"'));
}
