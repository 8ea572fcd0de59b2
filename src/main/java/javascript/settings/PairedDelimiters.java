/*
 * Defines the five character pairs given to the delimiter highlighter; the two quote pairs use the
 * same character to open and to close.
 */
package javascript.settings;

import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;

public abstract class PairedDelimiters {
	public static final DelimiterHighlighter bracketPairs = new DelimiterHighlighter(
			new Delimiter('(', ')'),
			new Delimiter('{', '}'),
			new Delimiter('[', ']'),
			new Delimiter('\'', '\''),
			new Delimiter('"', '"')
	);
}
