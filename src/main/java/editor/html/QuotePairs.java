/*
 * Holds a shared highlighter for paired quotes, where each single or double quote is closed by the
 * same character.
 */
package editor.html;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;

public abstract class QuotePairs {
   public static final DelimiterHighlighter quotes = new DelimiterHighlighter(new Delimiter('\'', '\''), new Delimiter('"', '"'));
}
