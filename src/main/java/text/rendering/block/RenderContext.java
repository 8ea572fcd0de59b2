package text.rendering.block;

import android.content.res.Configuration;
import app.text.BatchEditable;
import app.editor.action.TextSpan;
import editor.EditorHost;
import text.rendering.convert.DimensionConverter;

/**
 * What spans and renderers are handed while the editor lays out and draws: the layout engine (read
 * as view, layoutEngine or layout) and the host it runs in. It is a span on the text it shows, so
 * the text's spans can find it.
 */
public class RenderContext extends TextSpan {
    public final LayoutEngine view;
    public final LayoutEngine layoutEngine;
    public final LayoutEngine layout;
    public final EditorHost host;
    public boolean stopped;
    /** Whether the cut / copy / paste / select all row shows over the editor: a long press shows it (GestureListener). */
    public final androidx.compose.runtime.MutableState<Boolean> actionRow = R.r_2.N(Boolean.FALSE, R.T_2.E);
    /** The editor's own colours (ARGB), which spans read while drawing. */
    public final Colors colors = new Colors();

    public static final class Colors {
        /** The pair of brackets around the caret. */
        public int matchingBracket = 0xFFFF8F00;
    }

    public RenderContext(LayoutEngine engine, EditorHost host) {
        this.view = engine;
        this.layoutEngine = engine;
        this.layout = engine;
        this.host = host;
    }

    /**
     * Whether a focused renderer takes edits such as deletions itself; without one, callers edit the
     * text by offsets.
     */
    /** Pixels for a length in dp. */
    public int dimension(int dp) {
        return (int) (dp * host.context.getResources().getDisplayMetrics().density);
    }

    /** The size of a run of text in its style. */
    public android.util.SizeF measure(app.text.support.TextRun run) {
        android.graphics.Paint paint = new android.graphics.Paint(view.paint);
        paint.setTypeface(run.style.typeface.typeface);
        paint.setTextSize(DimensionConverter.convert(host.getScale(), run.style.fontSize.value, run.style.fontSize.unit, app.util.DimensionUnit.PX));
        android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
        return new android.util.SizeF(paint.measureText(run.text, 0, run.text.length()), metrics.descent - metrics.ascent);
    }

    public boolean isReady() {
        return !stopped && view.focusedRenderer != null;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void invalidate() {
        view.requestDraw();
    }

    public Configuration getConfiguration() {
        return host.context.getResources().getConfiguration();
    }

    /** Layout may be read and changed on the main thread only. */
    public void checkAccess() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("the layout can only be accessed from the main thread");
        }
    }

    /** The line renderer showing the offset (an encoded TextIndex) of the text. */
    public TextRenderer getLayout(BatchEditable text, int offset) {
        return view.findRendererAt(app.text.TextIndex.absoluteIndex(offset));
    }
}
