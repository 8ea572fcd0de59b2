package app.cursor;

import app.text.BatchEditable;

/**
 * Clean-up after a cursor left its text: kind 0 removes the cursor's line highlight span, any other
 * kind drops the layout's tracked focus index.
 */
public final class SpanDetachTask implements kotlin.jvm.functions.Function0 {
    public final BatchEditable text;
    public final CursorSpan cursor;
    public final int kind;

    public SpanDetachTask(BatchEditable text, CursorSpan cursor, int kind) {
        this.text = text;
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            if (text.containsSpan(cursor.listener)) {
                text.removeSpan(cursor.listener);
            }
        } else {
            text.rendering.block.LayoutEngine engine = layout.LayoutExtensionsKt.getLayoutEngine(text);
            if (engine != null && engine.focusIndex != null) {
                engine.focusIndex.detach();
                engine.focusIndex = null;
            }
        }
        return S6.j_2.a;
    }
}
