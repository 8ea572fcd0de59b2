/*
 * Defines the delimiter pairs highlighted in CSS text: braces, plus single and double quotes that
 * each pair with themselves.
 */
package css;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;

public abstract class CssBracketPairs {
    public static final DelimiterHighlighter bracketPairs = new DelimiterHighlighter(new Delimiter('{', '}'), new Delimiter('\'', '\''), new Delimiter('\"', '\"'));
}
