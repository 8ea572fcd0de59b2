/*
 * Holds the Kotlin editor's delimiter pairs in one DelimiterHighlighter, the list's single
 * element; each quote opens and closes with the same character.
 */
package app.lang.indented;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;
import java.util.List;

/** The Kotlin editor's bracket and quote pairs. */
public final class IndentedRules {
    public static final List brackets = List.of(new DelimiterHighlighter(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('"', '"')));
}
