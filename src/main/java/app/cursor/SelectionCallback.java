package app.cursor;

import text.rendering.block.RenderContext;

/**
 * Runs once a cursor's change is over: kind 0 after its focus moved, 1 after its selection changed,
 * 2 after a user edit. Each asks the render context showing the text for a new frame.
 */
public final class SelectionCallback implements kotlin.jvm.functions.Function0 {
    public final CursorSpan cursor;
    public final int kind;

    public SelectionCallback(CursorSpan cursor, int kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object context = cursor.delegate.resolve(cursor, CursorSpan.PROPERTIES[0]);
        if (context != null) {
            ((RenderContext) context).invalidate();
        }
        return S6.j_2.a;
    }
}
