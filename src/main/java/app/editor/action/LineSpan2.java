/*
 * Represents one line of the span tree and caches where that line now sits in the text. The
 * visible-range queries all call refresh first. refresh recomputes the cache only when the
 * document's changeCount differs from lastRevision. A cached start of -1 means the line is hidden.
 */
package app.editor.action;

/** A tree node for a line of the underlying text. */
public final class LineSpan2 extends SpanNode {

    /** The owning tree span */
    public final TreeSpan document;
    /** The cached revision for {@link #cachedStart} and {@link #cachedEnd} */
    public int lastRevision;
    /** The cached starting position. */
    public int cachedStart = -1;
    /** The cached ending position. */
    public int cachedEnd = -1;

    public LineSpan2(TreeSpan document, int s, int e) {
        super(document);
        this.document = document;
        setRange(s, e);
    }

    public void refresh() {
        // The cached pair is recomputed at most once per document revision.
        if (document.changeCount == lastRevision) return;
        lastRevision = document.changeCount;

        int s = getStart(), e = getEnd();
        int estart = document.editStart, eend = document.editTextEnd, diff = document.lengthDelta;
        if (document.dirty) {
            // A line lying wholly inside the edited range with another line after it skips the
            // mapping and is hidden.
            if (estart > s
                    || s > eend
                    || estart > e
                    || e > eend
                    || !(next instanceof LineSpan2)) {
                // Offsets before editStart stay put, those past editTextEnd shift by lengthDelta,
                // and those inside the edit clamp to editStart; e.g. edit 10..20 with delta 5 maps
                // [25, 30] to [30, 35] and [5, 15] to [5, 10].
                cachedStart = s >= estart ? (s > eend ? s + diff : estart) : s;
                cachedEnd = (e >= estart) ? ((e > eend) ? e + diff : estart) : e;

                var node = (SpanNode) prev;
                if (!(node instanceof LineSpan2)) return;
                int eline = ((LineSpan2) node).getEnd();

                refresh();
                // The line stays visible only if the previous line ends at or before the mapped
                // start.
                if (eline <= cachedStart) return;
            }
            cachedStart = cachedEnd = -1;
            return;
        }
        cachedStart = s;
        cachedEnd = e;
    }

    @Override
    public int getVisibleStart() {
        refresh();
        return cachedStart;
    }

    @Override
    public int getVisibleEnd() {
        refresh();
        return cachedEnd;
    }

    @Override
    public boolean isVisible() {
        refresh();
        return cachedStart != -1;
    }

    @Override
    public void reindex() {}

    @Override
    public String toString() {
        return "Line[" + getStart() + ", " + getEnd() + "]";
    }
}
