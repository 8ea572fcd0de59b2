package editor;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.graphics.PaintStyle;

/** What span renderers and cursor decorations draw on: the canvas of the frame (null when none). */
public class SpanContext {
    public Canvas canvas;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpanContext(Canvas canvas) {
        this.canvas = canvas;
    }

    /** An android Paint for the style; the same object is reused between calls. */
    public Paint toPaint(PaintStyle style) {
        paint.setColor(style.color);
        paint.setStrokeWidth(style.strokeWidth);
        return paint;
    }
}
