/*
 * Span that carries a Theme and exposes it through getTheme. applyStyle leaves the StyleAttributes
 * untouched. Equality and the hash both come from the theme alone, so spans holding equal themes
 * count as the same span. The priority is a fixed value.
 */
package app.editor.action;

import text.rendering.block.RenderContext;
import style.StyleAttributes;
import app.text.SpannedText;
import theme.Theme;

public final class ThemeSpan extends ThemedSpan implements StyleApplier2 {
    public final Theme theme;

    public ThemeSpan(Theme theme2) {
        this.theme = theme2;
    }

    @Override
    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public final void applyStyle(RenderContext renderContext, SpannedText spannedText, StyleAttributes styleAttributes) {
        // Nothing is written to styleAttributes; the theme is available only through getTheme.
        h7.j_2.f("context", renderContext);
        h7.j_2.f("text", spannedText);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSpan)) {
            return false;
        }
        ThemeSpan themeSpan = (ThemeSpan) obj;
        if (!h7.j_2.a(this.theme, themeSpan.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getPriority() {
        return 65543;
    }

    @Override
    public final int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public final String toString() {
        return "SecondThemeSpan(theme=" + this.theme + ")";
    }
}
