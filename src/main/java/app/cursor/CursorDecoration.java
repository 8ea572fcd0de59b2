/*
 * Base for spans drawn for one cursor: subclasses name their CursorSpan and apply themselves to a
 * SpanContext using CursorSettings.
 */
package app.cursor;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;
import editor.SpanContext;

public abstract class CursorDecoration extends TextSpan implements MarkerListener {
    public final int priority = 7;

    public abstract CursorSpan getCursor();

    @Override
    public final int getPriority() {
        return this.priority;
    }

    public abstract void applyTo(SpanContext spanContext, CursorSettings cursorSettings);
}
