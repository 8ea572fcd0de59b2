/*
 * Exposes one DelimiterHighlighter over five pairs as a bare field, not in a list.
 */
package app.lang.flat;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;

/** The Lua editor's bracket and quote pairs. */
public final class FlatRules {
    /**
     * Quote pairs open and close with one character.
     */
    public static final DelimiterHighlighter rule = new DelimiterHighlighter(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('"', '"'));
}
