/*
 * Wraps one DelimiterHighlighter over five pairs in an immutable List.of list.
 */
package app.lang.delimited;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;
import java.util.List;

/** The C++ editor's bracket and quote pairs. */
public final class DelimitedRules {
    /**
     * Each quote pair uses one character for both opening and closing.
     */
    public static final List brackets = List.of(new DelimiterHighlighter(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('"', '"')));
}
