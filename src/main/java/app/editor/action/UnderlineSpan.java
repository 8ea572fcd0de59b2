/*
 * Style span that turns on underlining when style attributes are collected for rendering.
 */
package app.editor.action;

import style.StyleAttributes;
import app.text.SpannedText;
import text.rendering.block.RenderContext;

public final class UnderlineSpan extends StyleSpan implements StyleApplier2 {

    @Override
    public void applyStyle(RenderContext context, SpannedText text, StyleAttributes attrs) {
        attrs.underline = true;
    }

    @Override
    public boolean equals(Object other) {
        // Every underline span equals every other, matching the constant hash code, so a set or
        // map keeps at most one of them.
        return other instanceof UnderlineSpan;
    }

    @Override
    public int hashCode() {
        return 977004204;
    }

    @Override
    public String toString() {
        return "Underline";
    }
}
