/*
 * Tests a span and returns true only when its style is a StyleApplier2, and false when the style
 * is null.
 */
package app.text;

import g7.c_2;
import app.editor.action.StyleApplier2;

public final class SpanTypeFilter implements c_2 {
    @Override
    public final Object n(Object obj) {
        Span span = (Span) obj;
        h7.j_2.f("it", span);
        return Boolean.valueOf(StyleApplier2.class.isInstance(span.getStyle()));
    }
}
