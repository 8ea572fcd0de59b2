/*
 * Style span that turns on strikethrough in the StyleAttributes it is given. Every
 * StrikethroughSpan equals every other and all share one fixed hash, so any instance can stand for
 * another.
 */
package app.editor.action;

import text.rendering.block.RenderContext;
import style.StyleAttributes;
import app.text.SpannedText;

public final class StrikethroughSpan extends StyleSpan implements StyleApplier2 {
    @Override
    public final boolean equals(Object obj) {
        // Type test only, which matches the constant hashCode below.
        return obj instanceof StrikethroughSpan;
    }

    @Override
    public final int hashCode() {
        return -173560141;
    }

    @Override
    public final void applyStyle(RenderContext renderContext, SpannedText spannedText, StyleAttributes styleAttributes) {
        h7.j_2.f("context", renderContext);
        h7.j_2.f("text", spannedText);
        // Only the strikethrough flag is set; every other attribute is left as it was.
        styleAttributes.strikethrough = true;
    }

    @Override
    public final String toString() {
        return "Strikethrough";
    }
}
