/*
 * Pairs a Style with the Selector that decides where it applies. The selector may be null, while
 * style is checked to be non-null. Equality and hashing use both fields, and a null selector
 * counts as 0 in the hash.
 */
package app.indent;

import intrinsics.Intrinsics;

/**
 * A {@link Style} paired with the selector it applies to.
 */
public final class SelectableStyle {
    public final Selector selector;
    public final Style style;

    public SelectableStyle(Selector selector, Style style) {
        Intrinsics.checkNotNullParameter("style", style);
        this.selector = selector;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableStyle)) {
            return false;
        }
        SelectableStyle otherStyle = (SelectableStyle) other;
        if (!Intrinsics.areEqual(selector, otherStyle.selector)) {
            return false;
        }
        if (!Intrinsics.areEqual(style, otherStyle.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a null selector with a style hash of 7 gives 0*31+7 = 7.
        int result = (selector == null ? 0 : selector.hashCode()) * 31;
        return style.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SelectableStyle(selector=" + selector + ", style=" + style + ")";
    }
}
