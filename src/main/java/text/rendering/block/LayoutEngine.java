package text.rendering.block;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import app.editor.action.LineNumberBlock;
import app.editor.action.LineNumberSpan;
import app.editor.action.ShortcutHandler;
import app.editor.action.SpanRenderer;
import app.editor.action.TrackedIndex;
import app.indent.Indenter;
import app.text.BatchEditable;
import app.text.Key;
import app.text.KeyEvent2;
import editor.EditorHost;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import app.editor.action.SpanFilter;
import editor.SpanContext;
import spans.SpanCursor;
import style.StyleAttributes;
import text.rendering.canvas.TextTypeface;
import text.rendering.convert.DimensionConverter;

/**
 * Lays a text out as one line renderer per paragraph under a RootRenderer, draws it, and hands key
 * events to the text's shortcut handlers and touches to its touch spans.
 */
public class LayoutEngine {
    /** The text style the lines are drawn in. */
    public static final class Style {
        public TextTypeface typeface = new TextTypeface(Typeface.MONOSPACE);
        public Dimension fontSize = new Dimension(42f, app.util.DimensionUnit.PX);
        public int defaultColor = 0xFF000000;
    }

    /** A length with its unit. */
    public static final class Dimension {
        public float value;
        public app.util.DimensionUnit unit;

        public Dimension(float value, app.util.DimensionUnit unit) {
            this.value = value;
            this.unit = unit;
        }
    }

    /** A text of the layout with its touch spans. */
    public static final class Block {
        public final BatchEditable text;
        public final List<TouchSpan> spans = new ArrayList<>();

        public Block(BatchEditable text) {
            this.text = text;
        }
    }

    /** A touch span of a block with its flags. */
    public static final class TouchSpan {
        private final Object span;
        private final int flags;

        public TouchSpan(Object span, int flags) {
            this.span = span;
            this.flags = flags;
        }

        public Object span() {
            return span;
        }

        public int flags() {
            return flags;
        }
    }

    public final BatchEditable text;
    public final RenderContext context;
    public final RenderContext renderContext;
    public final Style style = new Style();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ArrayList<ViewportListener> listeners = new ArrayList<>();
    public final AtomicBoolean layoutScheduled = new AtomicBoolean(false);
    public BaseRenderer rootRenderer;
    public BaseRenderer focusedRenderer;
    public List<BaseRenderer> renderers = new ArrayList<>();
    public TrackedIndex focusIndex;
    public int scrollX;
    public int scrollY;
    public float offsetX;
    public float offsetY;
    public int width;
    public float height;
    public int textColor = 0xFF000000;
    public boolean darkMode;
    /** Word wrap: paragraphs break into rows as wide as the view (the view shows the layout at 0.7). */
    public boolean wrap;
    /** Where the rows start: right of the line numbers' gutter when they are shown. */
    public float textLeft;
    public boolean dirty = true;
    /** Asks the view holding the layout for a new frame. */
    public Runnable drawRequest;

    public LayoutEngine(BatchEditable text, EditorHost host) {
        this.text = text;
        this.context = new RenderContext(this, host);
        this.renderContext = context;
    }

    /** Set while a scheduled layout pass runs; DispatchAction kind 1 clears it and layoutScheduled at the pass's end. */
    public boolean layoutInProgress;
    /** What DispatchAction kind 1 asks whether the layout went stale meanwhile: the engine's own dirty flag. */
    public final LayoutEngine dirtyState = this;

    public boolean isDirty() {
        return dirty;
    }

    public void setLayoutInProgress(boolean inProgress) {
        layoutInProgress = inProgress;
    }

    /** Runs one layout pass on the main thread unless one is scheduled already. */
    public void scheduleLayout() {
        if (!layoutScheduled.compareAndSet(false, true)) return;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            layoutInProgress = true;
            invalidateLayout(false);
            new app.dispatch.DispatchAction(1, this).invoke();
        });
    }

    /** Lays the renderers out again; with force also when nothing changed. */
    public void relayout(boolean force) {
        invalidateLayout(force);
    }

    public void requestDraw() {
        if (drawRequest != null) drawRequest.run();
    }

    /** Builds the line renderers again from the text and lays them out. */
    public void invalidateLayout(boolean force) {
        if (!force && !dirty) return;
        paint.setTypeface(style.typeface.typeface);
        paint.setTextSize(DimensionConverter.convert(context.host.getScale(), style.fontSize.value, style.fontSize.unit, app.util.DimensionUnit.PX));
        paint.setColor(textColor);
        RootRenderer root = new RootRenderer();
        LineNumberBlock numbers = lineNumbers();
        if (numbers != null) numbers.measure(0L, 0L);
        textLeft = numbers == null ? 0 : numbers.getGutterWidth();
        float rowWidth = wrap && width > 0 ? width / 0.7f - textLeft : Float.MAX_VALUE;
        String content = text.toString();
        int start = 0;
        while (true) {
            int end = content.indexOf('\n', start);
            int paragraphEnd = end < 0 ? content.length() : end;
            TextRenderer first = null;
            int rowStart = start;
            do {
                int rowEnd = paragraphEnd;
                if (rowWidth != Float.MAX_VALUE && rowStart < paragraphEnd) {
                    // the longest row that fits (one character at least), found by halving
                    for (int low = rowStart + 1; low < rowEnd; ) {
                        int mid = (low + rowEnd + 1) >>> 1;
                        if (paint.measureText(content, rowStart, mid) <= rowWidth) low = mid;
                        else rowEnd = mid - 1;
                    }
                    int space = content.lastIndexOf(' ', rowEnd - 1);
                    if (rowEnd < paragraphEnd && space >= rowStart) rowEnd = space + 1;
                }
                TextRenderer row = new TextRenderer(context, text, rowStart, rowEnd);
                if (first == null) first = row;
                else row.range = first.range;
                root.children.add(row);
                rowStart = rowEnd;
            } while (rowStart < paragraphEnd);
            if (end < 0) break;
            start = end + 1;
        }
        root.layout(this, 0);
        rootRenderer = root;
        renderers = new ArrayList<>();
        for (Object line : root.children) renderers.add((BaseRenderer) line);
        height = (int) root.height;
        dirty = false;
        requestDraw();
    }

    /** The line renderer showing the offset. */
    public TextRenderer findRendererAt(int offset) {
        invalidateLayout(false);
        RendererList lines = rootRenderer.getChildren();
        for (Object line : lines) {
            TextRenderer renderer = (TextRenderer) line;
            if (offset <= renderer.end) return renderer;
        }
        return (TextRenderer) lines.tail;
    }

    /** The line at the height y, or the first or last line above or below all of them. */
    public TextRenderer findLineAt(int x, int y) {
        invalidateLayout(false);
        RendererList lines = rootRenderer.getChildren();
        if (lines.isEmpty()) return null;
        for (Object line : lines) {
            if (y < ((BaseRenderer) line).getBottom()) return (TextRenderer) line;
        }
        return (TextRenderer) lines.tail;
    }

    public TextRenderer findRowAt(int x, int y) {
        return findLineAt(x, y);
    }

    /** The style the text's theme gives as the base of the others (ThemeSpan2), null without a theme. */
    public app.indent.Style themeStyle() {
        StyleAttributes attributes = new StyleAttributes();
        for (Object span : kotlin.sequences.SequencesKt.asIterable(text.getSpans(0, text.length(), app.editor.action.ThemeSpan2.class))) {
            ((app.editor.action.ThemeSpan2) span).applyStyle(context, text, attributes);
        }
        return (app.indent.Style) attributes.base;
    }

    /** The gutter of the text's LineNumberSpan, set up by its BlockRendererController; null when line numbers are off. */
    private LineNumberBlock lineNumbers() {
        LineNumberSpan span = (LineNumberSpan) text.getFirstSpanOfType(LineNumberSpan.class);
        return span == null ? null : span.getLineBlock();
    }

    public void addViewportListener(ViewportListener listener) {
        listeners.add(listener);
    }

    public void onViewportChanged(int width, int height) {
        dirty |= wrap && this.width != width;
        this.width = width;
        for (ViewportListener listener : new ArrayList<>(listeners)) {
            listener.onViewportChanged(width, height);
        }
    }

    /** The text with its touch spans. */
    public List<Block> getBlocks() {
        Block block = new Block(text);
        for (Object span : kotlin.sequences.SequencesKt.asIterable(text.getSpans(0, text.length(), SpanFilter.class))) {
            app.text.SpanBounds bounds = text.getSpanInfo(span);
            block.spans.add(new TouchSpan(span, bounds == null ? 0 : bounds.flags));
        }
        List<Block> blocks = new ArrayList<>();
        blocks.add(block);
        return blocks;
    }

    /** Offers the key to the text's shortcut handlers it is for until one handles it. */
    public boolean dispatchKeyEvent(KeyEvent2 event) {
        // the keys bar's Tab (EditorCommandAction) comes without the character a keyboard's Tab types
        if (event.key == Key.TAB && event.character == null) event = new KeyEvent2(Key.TAB, '\t', event.action, event.modifiers);
        List<Object> handlers = new ArrayList<>();
        for (Object span : kotlin.sequences.SequencesKt.asIterable(text.getSpans(0, text.length(), ShortcutHandler.class))) {
            handlers.add(span);
        }
        for (Object handler : handlers) {
            // the Indenter is the End key's (to the line's content end, then its end); the others pick their own keys
            if (handler instanceof Indenter && event.key != Key.END) continue;
            if (((ShortcutHandler) handler).handle(context, text, event)) {
                requestDraw();
                return true;
            }
        }
        return false;
    }

    public boolean handleKeyEvent(KeyEvent2 event) {
        return dispatchKeyEvent(event);
    }

    public static boolean dispatchTo(BaseRenderer renderer, SpanCursor event) {
        return renderer.onTouch(event);
    }

    public void draw(Canvas canvas) {
        invalidateLayout(false);
        paint.setColor(textColor);
        rootRenderer.draw(this, canvas);
        // the span renderers (the line numbers) draw beside each laid out row
        SpanContext spanCanvas = new SpanContext(canvas);
        LineNumberBlock numbers = lineNumbers();
        if (numbers != null) numbers.draw(spanCanvas);
        for (Object span : kotlin.sequences.SequencesKt.asIterable(text.getSpans(0, text.length(), SpanRenderer.class))) {
            for (BaseRenderer row : renderers) ((SpanRenderer) span).applyLayout(context, text, row, spanCanvas);
        }
    }
}
