package syntax;

import app.editor.action.TextSpan;

/** A span over one syntax token (a string, a comment); bracket matching skips the characters inside it. */
public abstract class SyntaxSpan extends TextSpan {
}
