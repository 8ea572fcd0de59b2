package app.lang.layered;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;

/** The shell script editor's bracket and quote pairs. */
public final class LayeredRules {
    public static final DelimiterHighlighter rule = new DelimiterHighlighter(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('"', '"'));
}
