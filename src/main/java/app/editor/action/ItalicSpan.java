/*
 * Stateless style span that sets the font style to italic when applied; all instances are equal to
 * each other and share one constant hash.
 */
package app.editor.action;

import app.text.SpannedText;
import style.FontStyle;
import style.StyleAttributes;
import text.rendering.block.RenderContext;

public final class ItalicSpan extends StyleSpan implements StyleApplier2 {
    @Override
    public final void applyStyle(RenderContext renderContext, SpannedText spannedText, StyleAttributes styleAttributes) {
        styleAttributes.fontStyle = FontStyle.ITALIC;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ItalicSpan;
    }

    @Override
    public final int hashCode() {
        return -2094913968;
    }

    @Override
    public final String toString() {
        return "Italic";
    }
}
