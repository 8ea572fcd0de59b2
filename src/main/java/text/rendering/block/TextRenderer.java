package text.rendering.block;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.graphics.Position;
import app.text.Affinity;
import app.text.BatchEditable;
import app.text.TextIndex;

/**
 * One paragraph of a text, [start, end) without its line break, laid out as one line. Fragments of a
 * paragraph share its RenderRange; here every paragraph is one fragment.
 */
public class TextRenderer extends BaseRenderer {
    public final BatchEditable text;
    public int start;
    public int end;
    public RenderRange range;
    private float lineHeight;
    private float baseline;
    private boolean laidOut;

    public TextRenderer(RenderContext context, BatchEditable text, int start, int end) {
        super(context);
        this.text = text;
        this.start = start;
        this.end = end;
        this.range = new RenderRange(text, start, end);
    }

    /** The bottom to the baseline: the line's descent, negative. */
    public float inset;

    public int getOffset() {
        return start;
    }

    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
        range.start = start;
        range.end = end;
        needsLayout = true;
    }

    public boolean isFirstFragment() {
        return !(prev instanceof TextRenderer) || ((TextRenderer) prev).range != range;
    }

    public boolean isLastFragment() {
        return !(next instanceof TextRenderer) || ((TextRenderer) next).range != range;
    }

    public TextRenderer firstFragment() {
        TextRenderer fragment = this;
        while (!fragment.isFirstFragment()) fragment = (TextRenderer) fragment.prev;
        return fragment;
    }

    public boolean isLaidOut() {
        return laidOut;
    }

    @Override
    public float layout(LayoutEngine engine, float top) {
        Paint paint = engine.paint;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        lineHeight = Math.max(metrics.descent - metrics.ascent, 1f);
        baseline = -metrics.ascent;
        inset = -metrics.descent;
        baselineOffset = baseline;
        x = 0;
        y = top;
        width = paint.measureText(content(), 0, end - start);
        height = lineHeight;
        laidOut = true;
        needsLayout = false;
        return top + height;
    }

    private String content() {
        return text.toString().substring(start, end);
    }

    /** Where the caret goes for the offset (an encoded TextIndex), relative to the layout's top left. */
    public Position getPosition(int offset) {
        int index = Math.max(start, Math.min(end, TextIndex.absoluteIndex(offset)));
        float dx = context.view.paint.measureText(content(), 0, index - start);
        return new Position(x + dx, y);
    }

    public float getLineHeight(int offset) {
        return lineHeight;
    }

    /** The offset nearest to x, as an encoded TextIndex. */
    public int getOffsetForX(float x) {
        String content = content();
        Paint paint = context.view.paint;
        float left = this.x;
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i <= content.length(); i++) {
            float distance = Math.abs(left + paint.measureText(content, 0, i) - x);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return TextIndex.applyAffinity(start + best, Affinity.DOWNSTREAM);
    }

    // The forms the touch code reads a row through.
    public int startOffset() {
        return getTop();
    }

    public int endOffset() {
        return getBottom();
    }

    public TextIndex offsetForX(float x) {
        return new TextIndex(getOffsetForX(x));
    }

    @Override
    public void draw(LayoutEngine engine, Canvas canvas) {
        canvas.drawText(content(), x, y + baseline, engine.paint);
    }

    @Override
    public String toString() {
        return "TextRenderer[" + start + ", " + end + ")";
    }
}
