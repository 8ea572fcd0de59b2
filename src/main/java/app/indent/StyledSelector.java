/*
 * Selector span that carries a Style and copies it into the StyleAttributes it is given when
 * applyStyle is called. Only flags that are set and colours that are present are written. A false
 * flag or a null colour leaves the attribute's current value in place, so this applier only ever
 * adds bold, italic, underline or colours and never clears them.
 */
package app.indent;

import app.editor.action.StyleApplier2;
import app.text.SpannedText;
import intrinsics.Intrinsics;
import styles.Color;
import style.FontStyle;
import style.FontWeight;
import style.StyleAttributes;
import text.rendering.block.RenderContext;

public abstract class StyledSelector extends SelectorBase implements StyleApplier2 {
    public final Style style;

    public StyledSelector(ScopeInput scope, Style style) {
        super(scope);
        this.style = style;
    }

    @Override
    public final void applyStyle(
        RenderContext context,
        SpannedText text,
        StyleAttributes styleAttributes
    ) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("text", text);
        Style style = this.style;

        // A false flag never resets the attribute, so a bold weight set earlier stays bold even
        // when this style is not bold.
        if (style.bold) {
            styleAttributes.fontWeight = FontWeight.BOLD;
        }

        if (style.italic) {
            styleAttributes.fontStyle = FontStyle.ITALIC;
        }

        if (style.underline) {
            styleAttributes.underline = true;
        }

        Color foregroundColor = style.foregroundColor;
        if (foregroundColor != null) {
            // Colours are written as their raw int value, replacing whatever foreground was there
            // before.
            styleAttributes.foreground = foregroundColor.value;
        }

        Color backgroundColor = style.backgroundColor;
        if (backgroundColor != null) {
            styleAttributes.background = backgroundColor.value;
        }
    }
}
