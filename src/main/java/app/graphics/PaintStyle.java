package app.graphics;

/** How a shape is painted: colour and stroke width, turned into an android Paint when drawn. */
public final class PaintStyle {
    public int color = 0xFF000000;
    public float strokeWidth = 1f;

    public android.graphics.Paint toPaint(editor.SpanContext context) {
        return context.toPaint(this);
    }
}
