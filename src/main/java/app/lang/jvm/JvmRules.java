/*
 * Holds the Java editor's delimiter pairs in a one-element list of DelimiterHighlighter; each
 * quote pair uses one character for both ends.
 */
package app.lang.jvm;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;
import java.util.List;

/** The Java editor's bracket and quote pairs. */
public final class JvmRules {
    public static final List brackets = List.of(new DelimiterHighlighter(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('"', '"')));
}
