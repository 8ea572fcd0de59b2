package app.editor.action;

import app.text.BatchEditable;
import java.util.ArrayList;

/**
 * A span that keeps, for its text, the editor markers, cloneable spans and cursor listeners that
 * registered there. It attaches itself to the text when built, once any span change being reported
 * is over (it is built from a span's onAttach, when the text refuses span changes).
 */
public final class SpanHost extends TextSpan implements MarkerListener {
    public final BatchEditable text;
    public final BatchEditable editable;
    public final ArrayList<EditorMarker> markers = new ArrayList<>();
    public final ArrayList<CloneableSpan> cloneableSpans = new ArrayList<>();
    public final ArrayList<CursorListener> cursorListeners = new ArrayList<>();

    public SpanHost(BatchEditable text) {
        this.text = text;
        this.editable = text;
        text.runWithoutChangeNotify(() -> {
            text.applySpanToAll(this, 0);
            return null;
        });
    }

    /** Puts the span over start..end of the text. */
    public void applySpan(CloneableSpan span, int start, int end) {
        editable.setSpan(span, start, end, 0);
    }

    @Override
    public String toString() {
        return "SpanHost";
    }
}
