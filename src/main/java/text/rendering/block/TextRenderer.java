package text.rendering.block;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.editor.action.StyleApplier2;
import app.graphics.Position;
import app.text.Affinity;
import app.text.BatchEditable;
import app.text.SpanBounds;
import app.text.TextIndex;
import style.FontStyle;
import style.FontWeight;
import style.StyleAttributes;

/**
 * One row of a paragraph of a text, [start, end) without its line break. The rows of a paragraph
 * that word wrap breaks share its RenderRange; without wrap every paragraph is one row.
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
        x = engine.textLeft;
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

    public TextIndex offsetForX(float x) {
        return new TextIndex(getOffsetForX(x));
    }

    /** Draws the row run by run, each in the style its StyleApplier2 spans give it (later spans over earlier ones). */
    @Override
    public void draw(LayoutEngine engine, Canvas canvas) {
        String content = content();
        java.util.List<Object> spans = kotlin.sequences.SequencesKt.toList(text.getSpans(start, end, StyleApplier2.class));
        for (int from = start, to; from < end; from = to) {
            to = end;
            StyleAttributes style = new StyleAttributes();
            for (Object span : spans) {
                SpanBounds bounds = text.getSpanInfo(span);
                if (bounds.start > from) {
                    to = Math.min(to, bounds.start);
                } else if (bounds.end > from) {
                    ((StyleApplier2) span).applyStyle(context, text, style);
                    to = Math.min(to, bounds.end);
                }
            }
            Paint paint = new Paint(engine.paint);
            float left = x + engine.paint.measureText(content, 0, from - start);
            if (style.background != 0) {
                paint.setColor(style.background);
                canvas.drawRect(left, y, left + engine.paint.measureText(content, from - start, to - start), y + height, paint);
            }
            // color: a highlight's own colour (the bracket pair), over the foreground of the syntax styles, over the
            // theme's (ThemeSpan2 gives its style as the base)
            app.indent.Style theme = (app.indent.Style) style.base;
            paint.setColor(style.color != 0 ? style.color : style.foreground != 0 ? style.foreground
                    : theme != null && theme.foregroundColor != null ? theme.foregroundColor.value : engine.textColor);
            paint.setFakeBoldText(style.fontWeight == FontWeight.BOLD);
            paint.setTextSkewX(style.fontStyle == FontStyle.ITALIC ? -0.25f : 0);
            paint.setUnderlineText(style.underline);
            paint.setStrikeThruText(style.strikethrough);
            canvas.drawText(content.substring(from - start, to - start), left, y + baseline, paint);
        }
    }

    @Override
    public String toString() {
        return "TextRenderer[" + start + ", " + end + ")";
    }
}
