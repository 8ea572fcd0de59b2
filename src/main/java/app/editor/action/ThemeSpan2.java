/*
 * Span bound to one Theme that feeds the theme's base style into rendering and passes span and
 * text lifecycle callbacks on to ThemeSpanEvents. Attaching it runs a TextAction of kind 0 in a
 * batch edit, which applies default cursor settings. Each range-based text change runs an
 * ActionRunner of kind 8 in the same way. Equality and the hash code both depend only on the
 * theme, so the two stay consistent.
 */
package app.editor.action;

import app.cursor.ActionRunner;
import style.StyleAttributes;
import app.text.BatchEditable;
import app.text.SpannedText;
import app.theme.Theme;
import app.theming.ThemeSpanEvents;
import java.util.Objects;
import text.rendering.block.RenderContext;

/** A span that applies the styles of the theme it was created with. */
public final class ThemeSpan2
        extends ThemedSpan
        implements StyleApplier2, SpanType, SpanChangeListener, BlockRenderer {

    public final Theme theme;

    public ThemeSpan2(Theme theme) {
        this.theme = theme;
    }

    @Override
    public void onSpanAttached(BatchEditable text, boolean flag) {
        ThemeSpanEvents.onTextLoaded(text);
    }

    @Override
    public void applyStyle(RenderContext context, SpannedText text, StyleAttributes attrs) {
        Theme theme = this.theme;
        // Only the base field is written; other attributes already in attrs are left untouched.
        attrs.base = theme.baseStyle;
    }

    @Override
    public void onSpanInserted(
            BatchEditable text,
            TextSpan span,
            int start,
            int end,
            int flags,
            int newStart,
            int newEnd,
            int newFlags,
            boolean flag) {
        ThemeSpanEvents.onSpanChanged(text, span);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeSpan2)) {
            return false;
        }
        ThemeSpan2 span = (ThemeSpan2) other;
        if (!Objects.equals(theme, span.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public void onSpanReplaced(BatchEditable text, TextSpan span, int start, int end, int flags, boolean flag) {
        ThemeSpanEvents.onSpanAdded(text, span);
    }

    @Override
    public int hashCode() {
        return theme.hashCode();
    }

    @Override
    public void onTextChanged(BatchEditable text, boolean flag) {
        ThemeSpanEvents.onTextUnloaded(text);
    }

    @Override
    public void onSpanRemoved(BatchEditable text, TextSpan span, int start, int end, int flags, boolean flag) {
        ThemeSpanEvents.onSpanRemoved(text, span);
    }

    @Override
    public int getPriority() {
        return -131065;
    }

    @Override
    public void onTextChanged(BatchEditable text, int start, int lengthBefore, int lengthAfter, boolean flag) {
        // The follow-up work is wrapped in runInBatchEdit so that it runs as a batch edit of the
        // text.
        text.runInBatchEdit(new ActionRunner(text, this, 8));
    }

    @Override
    public String toString() {
        return "FirstThemeSpan(theme=" + theme + ")";
    }

    @Override
    public void onAttached(BatchEditable text) {
        text.runInBatchEdit(new TextAction(text, 0));
    }

    @Override
    public Theme getTheme() {
        return theme;
    }
}
