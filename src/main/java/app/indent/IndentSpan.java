/*
 * Base span for markers bound to a single IndentRule, which subclasses expose through getRule.
 */
package app.indent;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;

public abstract class IndentSpan extends TextSpan implements MarkerListener {

    public abstract IndentRule getRule();
}
