/*
 * Singleton style span that highlightPairAt sets on the other character of a matched pair.
 * applyStyle gives it the render context's matchingBracket colour, exactly as CloseBracketSpan
 * does, so both ends of the pair look the same.
 */
package app.editor.delimiter;

import app.editor.action.MarkerListener;
import app.editor.action.StyleApplier2;
import app.editor.action.TextSpan;

import app.text.SpannedText;

import text.rendering.block.RenderContext;

import style.StyleAttributes;

public final class OpenBracketSpan extends TextSpan implements StyleApplier2, MarkerListener {
    public static final OpenBracketSpan INSTANCE = new OpenBracketSpan();

    @Override
    public final void applyStyle(RenderContext renderContext, SpannedText spannedText, StyleAttributes styleAttributes) {
        h7.j_2.f("context", renderContext);
        h7.j_2.f("text", spannedText);
        styleAttributes.color = renderContext.colors.matchingBracket;
    }

    /**
     * Returns the same priority, 3, as CloseBracketSpan.
     */
    @Override
    public final int getPriority() {
        return 3;
    }
}
